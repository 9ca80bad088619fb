/*
 * Title header record whose title, pic, share_w and href fields are all strings.
 */
package com.caltarel.meishi.mode;

public class ORecipeDetailTitleInfo {
	public String title;
	public String pic;
	public String share_w;
	public String href;
}
