/*
 * Recommended item holding display text, both a ClickInfo jump and click_type and click_obj
 * fields, tracking URLs, and string codes for is_recipe and show_type.
 */
package com.caltarel.meishi.mode;

/**
 * 对应详情相关推荐中被推荐信息模型
 */
public class DishRecommendInfo {
	
	public String id;
	public String photo;
	public String descr1;
	public String descr2;
	public ClickInfo jump;//跳转地址
	public String title;
	public String subtitle;
	public String is_recipe; //1是菜谱，-1是心得, -2是怪异菜
	public int click_type;
	public String click_obj;
	public String pv_trackingURL;
	public String click_trackingURL;
	public String show_type;//0自定义，1模拟，2百度
}
