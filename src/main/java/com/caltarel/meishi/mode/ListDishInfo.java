/*
 * Flat record of a listing entry. Values that look numeric, such as did_num and make_time, stay
 * strings, while rate is a float and is_video and recipe_type are ints.
 */
package com.caltarel.meishi.mode;

public class ListDishInfo {
	
	public String id;
	public String title;
	public String do_type;
	public int is_video;
	public String gongyi;
	public float rate;
    public String did_num;
    public String make_time;
    public int recipe_type;
	public String kouwei;
	public String titlepic;
	public String md;
	public String step;

}
