/*
 * Ad record with title, link, image and two tracking URL strings.
 */
package com.caltarel.meishi.mode;

/**
 * 菜谱详情-顶部顶部广告
 */
public class CookDetailAdvInfo {
	public String title;
	public String url;
	public String image;
	public String pv_trackingURL;
	public String click_trackingURL;
}
