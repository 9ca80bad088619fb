package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 菜单（情侣，完美体重等）
 */
public class CaidanInfo {

	/**
	 * Menu such as a themed collection; type 0 unknown, 1 tag, 2 gallery.
	 */
	public String id;// 菜单ID
	public int type;// 菜单类型 未知：0 标签 1 ，图集：2
	public int tj_type;// 推荐类型
	public String title;// 菜单标题
	public String desc;// 佳城描述
	public String create_time;// 创建时间
	public String photo;// 标签图

	public String descr;// 描述教程详细
	/**
	 * Description already split into display lines.
	 */
	public List<String> lines_desc;// 分行描述
	public int fav_num;// 菜单收藏量
	/**
	 * Counts arrive as strings here while fav_num is an int.
	 */
	public String recipe_num;// 菜谱个数

	public String f_s_type;// 标记

	public String zan_num;// 赞的数量

	public RecipeUserInfo user_info;

	public List<String> photos;

}
