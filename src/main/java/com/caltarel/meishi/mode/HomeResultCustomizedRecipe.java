/*
 * Recipe entry with id, title, picture, two int type codes and a UserInfo author.
 */
package com.caltarel.meishi.mode;

/**
 * 用户定制菜谱。
 */
public class HomeResultCustomizedRecipe {

	public String id;
	public String title;
	public String titlepic;
	public int recipe_type;
	public int is_recipe;
	public UserInfo user_info;

}
