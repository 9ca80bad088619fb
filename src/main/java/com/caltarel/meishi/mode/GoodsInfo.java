/*
 * Goods record with id, title, picture, a price string, a link and two tracking URLs.
 */
package com.caltarel.meishi.mode;

/**
 * 商品详情返回
 */
public class GoodsInfo {
	public String id;
	public String title;
	public String pic;
	public String price;
	public String url;
	public String pv_trackingURL;
	public String click_trackingURL;
}
