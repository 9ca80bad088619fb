/*
 * Carousel image with a ClickInfo jump, tracking URLs, and click_type held as a String.
 */
package com.caltarel.meishi.mode;

/**
 * 首页图片轮播
 */
public class HomeTopImgInfo {

	public String photo;
	public ClickInfo jump;
	public String click_type;
	public String click_obj;
	public String pv_trackingURL;
	public String click_trackingURL;

}
