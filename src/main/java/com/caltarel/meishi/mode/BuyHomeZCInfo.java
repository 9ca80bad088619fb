/*
 * Large-image entry with image, title, description, date, link url, aid and goodsSource strings.
 */
package com.caltarel.meishi.mode;

/**
 * 苹果专区，大图
 */
public class BuyHomeZCInfo {
	public String image;
	public String title;
	public String desc;
	public String date;

	public String url;
	public String aid;
	public String goodsSource;

}
