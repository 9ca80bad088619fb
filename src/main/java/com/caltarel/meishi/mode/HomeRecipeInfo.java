/*
 * Plain id, title and picture address record for one recipe.
 */
package com.caltarel.meishi.mode;

/**
 * 首页晚餐，总共四个带视频的菜谱。
 */
public class HomeRecipeInfo {

	public String id;
	public String title;
	public String titlepic;

}
