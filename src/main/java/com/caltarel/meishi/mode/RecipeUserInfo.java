package com.caltarel.meishi.mode;

/**
 * Adds short fields l, n, p and i on top of UserInfo.
 */
public class RecipeUserInfo extends UserInfo{
	
	/**
	   "id": "32",
	   "l": 399,
	   "n": "美食达人",
	   "p": 400,
	   "i": 365,
	  "if_v": "超级用户",
	  "user_desc": "超级好吃货"
	 */
	
	public String l;
	public String n;
	public String p;
	public String i;

}
