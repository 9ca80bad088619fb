/*
 * Serializable photo entry with title, link and two tracking URL strings.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 实拍图片
 */
public class CookShopImgInfo implements Serializable{
	public String photo;
	public String title;
	public String url;
	public String pv_trackingURL;
	public String click_trackingURL;
}
