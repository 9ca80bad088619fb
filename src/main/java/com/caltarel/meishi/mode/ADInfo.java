/*
 * Plain holder for one ad entry: public fields, no methods, and no checks on the int codes.
 */
package com.caltarel.meishi.mode;

public class ADInfo {
	public String ad_id;
	public String pos;
	public String pv_trackingURL;
	public String click_trackingURL;
	public int click_type;// 0打开网页，1，打开红区，2,到指定页面
	public String click_obj;
	public String photo;
	public int height;
	public int is_gif;

	public int is_show;// 用于接口，0显示广告，1不显示广告

}
