/*
 * Top-area item with display fields, string and long forms of its start and end times, and a
 * goods_status whose values the three static constants name.
 */
package com.caltarel.meishi.mode;

/**
 * 首页返回的对应的json实体类-顶部公用信息
 */
public class BuyHomeTopInfo {

	public int type;// 1顶部slider，2,顶部指定子类,3紧接着顶部功能入驻,
	public String id;//相应的标题id
	public String title;//标题名称
	public String desc;
	public String image;
	public String market_price;
	public String price;
	public String store;
	public String total_store;
	public String end_time_int;
	public String start_time_int;
	
	/**
	 * These are separate fields from the string forms, and no code here converts between them.
	 */
	public long start_time;
	public long end_time;
	public int goods_status;
	public static final int status_Goods_Before = 1; //预售状态
	public static final int status_Goods_After = 2; //结束状态
	public static final int status_Goods_Conduct = 3; //进行中
	public String url;
	public String date;
}
