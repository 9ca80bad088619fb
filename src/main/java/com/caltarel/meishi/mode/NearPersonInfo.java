package com.caltarel.meishi.mode;

/**
 * 附近的人
 */
public class NearPersonInfo {
	/**
	 * type : 1 recipe_type : 1 (随手拍的详情中，不需要，推荐菜谱路由为100)
	 */

	public int recipe_type;
	/**
	 * Uses the common UserInfo, not RecipeUserInfo.
	 */
	public UserInfo user_info;
	public String id;//随手拍Id
	public String is_recipe;
	public String distance;//距离
	public String chakandesc;//查看描述
	
}
