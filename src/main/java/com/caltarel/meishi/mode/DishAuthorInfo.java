/*
 * Extends UserInfo with two strings, time and author_cooking_level.
 */
package com.caltarel.meishi.mode;

public class DishAuthorInfo extends UserInfo{
	
	public String time;
	public String author_cooking_level;
	
}
