package com.caltarel.meishi.mode;

/**
 * One ad of an ad slot ({@link NewADInfo#ads}). click_type 10 is an ad that is not shown.
 */
public class NewADEntry {

	public String photo;// 广告图片
	/**
	 * Defaults to 0, which is not the hidden value 10.
	 */
	public int click_type;
	public ClickInfo jump;
	public String click_obj;
	public String click_trackingURL;
	public String[] click_urls;// 点击曝光地址
	public String[] imp_urls;// 展示曝光地址
}
