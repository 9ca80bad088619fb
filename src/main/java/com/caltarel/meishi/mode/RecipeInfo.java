package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 推荐菜谱
 */
public class RecipeInfo {

	/**
	 *  { "id": "175",  "title": "三丁豆腐爽脆", "desc": "此款菜谱建议在微波炉中加热",
	 * "photo": "...", "tj_type":"new","0=硬推 1=用户点赞推荐 2=cms推荐（推荐关注） 3=新品推荐 4=个人中心再次推荐cms",
	 * "create_time": "3小时前",
	 * "user_info": user_info, "type": "5" }
	 */
	public String id;

	//如果是微信模板，则不需要增加type
	public String type;
	public String title;
	public String desc;
	public String photo;
	/**
	 * The codes are listed in the sample above.
	 */
	public String tj_type;
	public String create_time;
	public RecipeUserInfo user_info;
	public List<String> photos;

}
