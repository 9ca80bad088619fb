/*
 * Home feed card that combines content fields with tracking strings and a ClickInfo jump.
 * click_type and index are ints, while is_tj stays a string; titlepic and titlepic_m are separate
 * picture fields.
 */
package com.caltarel.meishi.mode;

/**
 * 首页每日赶饭info
 */
public class NewHomeSancanInfo {
	
	public String id;
	public String fav_num;
	public String title;
	public String descr;
	public String titlepic;
	public String sft;
	public int is_recipe;
    public String is_tj;
    public String titlepic_m;
    public String tj_img;
    public String pv_trackingURL;
    public String click_trackingURL;
    public String click_obj;
    public int click_type;
    public int index;
    public ClickInfo jump;
}
