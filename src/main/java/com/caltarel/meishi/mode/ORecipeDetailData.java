package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 回收菜谱和文章。 因为联网时回退到那时的页面，所需要用到的字段
 */
public class ORecipeDetailData {
	public String id;//主键
	public String title;//标题
	public String smalltext;

	public float rate;
	public String md;
	/**
	 * The comment notes that "image" is a local field in one server case.
	 */
	public String image;// 文章封面 ，食在说的服务端"image"为本地字段
	public String kouwei;// 口味
	public String gongyi;//工艺
	public String step;//时耗

	public String user_name;//属于的用户
	public String mt;//制作时长
	public String description;//描述(状态)

	public String titlepic;//菜谱封面path pic
	public String did_num;//吃货数
	public String create_time;//菜单创建时长
	public List<String> gongxiao;//功效entity
	public int recipe_type;
	/**
	 * 百科相关
	 */
	public int heat_level;//Kcal  热量等级1-4
	public String heat_word;//下快的词条(句)

	public List<ORecipeDetailArticleFragmentInfo> content;//文章的内容列表

	public UserInfo user_info;//用户基础的信息

	/**
	 * Defaults is_recipe to 2 so that instances built in code have a non-zero kind.
	 */
	public ORecipeDetailData(){
		this.is_recipe = 2;
	}

	/**
	 * 是否为视频 1 是
	 */
	public int is_video;
	/**
	 * Set to 2 by the constructor; parsed data may overwrite it.
	 */
	public int is_recipe;
}
