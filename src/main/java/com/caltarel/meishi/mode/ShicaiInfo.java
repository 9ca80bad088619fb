package com.caltarel.meishi.mode;

/**
 * 秘制配方广告: one ad entry of the secret-recipe ad list ({@code ShicaiResult.obj}); nothing in the
 * app reads its fields yet.
 */
public class ShicaiInfo {

	/**
	 * All fields are strings and stay null until set.
	 */
	public String id;
	public String title;
	public String img;
	public String url;
}
