/*
 * One layout item: a picture URL, integer image height and width, text, and an item_type string.
 */
package com.caltarel.meishi.mode;

public class TipItemCookDetailInfo {

	public String pic_url;
	public int img_height;
	public int img_width;
	public String text;
	public String item_type;

	/*
	* data=[{pic_url=..., img_height=627, img_width=686}
	img_height   img_width：排版中图片的宽度和高度，没有的话默认200*200
	* */

}
