/*
 * Holds photo, title, an int click_type, two tracking URLs, click_obj and a ClickInfo jump.
 */
package com.caltarel.meishi.mode;

public class ShopInfo {
	
	public String photo;
	
	public String title;
	
	public int click_type;
	
	public String pv_trackingURL;
	
	public String click_trackingURL;
	
	public String click_obj;
	
	public ClickInfo jump;
}
