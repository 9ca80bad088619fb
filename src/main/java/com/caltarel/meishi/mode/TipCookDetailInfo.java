/*
 * Data holder of mostly short-named string fields plus two double fields, h and w, parsed from a
 * response.
 */
package com.caltarel.meishi.mode;

public class TipCookDetailInfo {

	public String d;

	public double h;

	public String i;

	public String st;

	public String t;

	public String dt;

	public String step;

	public String showNum;

	/**
	 * 图片宽度
	 */
	public double w;

	/*
		data=[{pic_url=..., img_height=627, img_width=686},
		img_height   img_width：排版中图片的宽度和高度，没有的话默认200*200
		*/
}
