package com.caltarel.meishi.mode;

import java.util.List;

/**
 * Diet list response. As in the other list infos, counts are strings and can be null, so parse
 * them defensively before comparing or adding them.
 */
public class ShiliaoListInfo {

	public String column_rank;

	public String city_hot;

	public String total;

	public String search_num;

	/*[data=[{cook_num=0, create_time=2014-09-24 19:01:19, recipeing=-1, p=100, edits=0,
	  book_num=0, step_num=1, laud_num=0, edit_num=0, id=148360681, title=油炸鸭子, live_pic=1, k_id=23,
	   p_type=#自定义标签#, core_diff=普通, click_num=1637}, {cook_num=0, create_time=2014-09-23 13:23:26,
	    recipeing=-1, p=100, edits=0, book_num=0, step_num=1, laud_num=0, edit_num=0, id=89236092,
	     title=玉米, k_id=23, p_type=#自定义标签#, core_diff=普通, click_num=1647}, {cook_num=0,
	      create_time=2014-09-23 11:29:18, recipeing=-1, p=100, edits=0, book_num=0, step_num=1,
	       laud_num=0, edit_num=0, id=87800950, title=鸭肉, live_pic=1, k_id=23, p_type=#自定义标签#,
	        core_diff=普通, click_num=2360}, {cook_num=0, create_time=2014-04-12 12:59:29, recipeing=-1,
	         p=100, edits=0, book_num=0, step_num=1, laud_num=0, edit_num=0, id=35367450, title=小龙虾,
	          k_id=23, p_type=#自定义标签#, core_diff=普通, click_num=4313}]*/
	public List<DishInfo> data;


}
