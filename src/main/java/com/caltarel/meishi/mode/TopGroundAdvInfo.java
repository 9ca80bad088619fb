package com.caltarel.meishi.mode;

/**
 * 浮窗广告: the floating ad shown over a page ("top_ground_ad" of the ad config).
 */
public class TopGroundAdvInfo {

	public String img;// 广告图片
	public String url;// 点击跳转地址
	public String pv_trackingURL;// 曝光统计地址
	public String click_trackingURL;// 点击统计地址
	public int show_time;// 显示时长（秒）
	public String show_page;// 显示的页面
	/**
	 * Both tracking arrays stay null, not empty, until set.
	 */
	public String[] click_urls;// 点击曝光地址
	public String[] imp_urls;// 展示曝光地址
	public ClickInfo jump;
}
