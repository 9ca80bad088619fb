/*
 * Entry with title, image, click_type and click_obj, and a ClickInfo jump.
 */
package com.caltarel.meishi.mode;

public class HomeResultFenlei{
	public String title;
	public String image;
	public int click_type;
	public String click_obj;
	public ClickInfo jump;
}
