/*
 * Record for the next start image, with its show window and tracking fields. All times stay
 * strings, and the third-party addresses are arrays.
 */
package com.caltarel.meishi.mode;

public class NextImg {

	public String image;
	public String href;
	public String start_time;
	public String end_time;
	public String show_time;

	public String pv_trackingURL; //曝光地址
	public String click_trackingURL; //点击地址
    public String[] imp_urls; //第三方曝光监测地址，备用
    public String[] click_urls; //第三方点击监测地址，备用

}
