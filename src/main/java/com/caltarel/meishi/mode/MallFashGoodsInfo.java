/*
 * Groups a titled batch of GoodsInfo entries with a string start_hour flag and a long start_time.
 * Each GoodsInfo keeps its own start and end times as strings and carries an int index.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 限时闪购信息
 *
 */
public class MallFashGoodsInfo {

	public String title;
	public String start_hour;//0表示预告 1表示活动
	public long start_time;
	public List<GoodsInfo> data;

	/**
	 * This is a non-static inner class, so every GoodsInfo instance is bound to an enclosing
	 * MallFashGoodsInfo.
	 */
	public class GoodsInfo{

		public String id;
		public String goodsSource;
		public String title;
		public String image;
		public String price;
		public String market_price;
		public String store;
		public String start_time;
		public String end_time;
		public String start_time_int;
		public String end_time_int;
		public String is_set_address;  //是否需要设置配送地址 1 不需要 0 需要
		public int index;
		public String type;
		public String total_store;

	}

}
