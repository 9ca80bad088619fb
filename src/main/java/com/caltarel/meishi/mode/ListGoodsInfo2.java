/*
 * Smaller goods record than ListGoodsInfo1, in which every field, sale_num included, is a string.
 */
package com.caltarel.meishi.mode;

public class ListGoodsInfo2 {
	
	public String id;
	public String title;
	public String image;
	public String price;
	public String sale_num;
	public String market_price;
	public String guige;

}
