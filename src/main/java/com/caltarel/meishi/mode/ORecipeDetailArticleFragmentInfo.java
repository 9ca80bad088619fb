package com.caltarel.meishi.mode;

public class ORecipeDetailArticleFragmentInfo {
	public String d;//article_content
	public String i;//article_img
	/**
	 * Width and height are doubles; check that h is non-zero before dividing them.
	 */
	public double w;//img_width
	public double h;//img_height
	public String dt;//article_title
	public String create_time;//发布（创建）时间
	public String user_name;//用户名
	public int recipe_type;
	public String title;
}
