/*
 * Recommendation record whose counters zan_num and fav_num are strings. It carries both desc and
 * descr, plus an embedded UserInfoSimple.
 */
package com.caltarel.meishi.mode;

/**
 * 专题推荐
 */
public class ListZTInfo {
	
	public String id;
	public String tj_type;
	public String type;
	public String f_s_type;
	public String title;
	public String desc;
	public String photo;
	public String zan_num;
	public String fav_num;
    public String descr;
    public String create_time;
    public UserInfoSimple user_info;
}
