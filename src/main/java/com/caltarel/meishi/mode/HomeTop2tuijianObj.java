/*
 * Topic record that combines display fields, click handling through both click_type and click_obj
 * and a ClickInfo jump, tracking URLs, user fields, a recipes list and an index.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 首页主题、包括红区的主题类
 */
public class HomeTop2tuijianObj{
	
	public String id;
	public String title;
	public String image;
	
	public String click_obj;
	public String click_trackingURL;
	public int click_type;
	public ClickInfo jump;
	public String pv_trackingURL;

	public String photo;
	public String avatar;
	public String heat_word;
	public String level;
	public String gongxiao;
	public int heat_level;

	public String descr;
	public List<String> recipes;
	public String user_id;
	public String user_name;
	public int index;

}
