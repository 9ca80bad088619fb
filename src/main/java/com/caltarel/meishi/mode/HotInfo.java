/*
 * List item with a type code, ids and titles, recipe and video int flags, counters kept as
 * strings, icons and a float rate.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * "数据列表"数据
 */
public class HotInfo {

    public int type;//代表 ish:1; tuji:0;recommend:2(movie, page, topic);
	public int t;
    
    public String bcid;
    public String id;
    public String owner_photo;
    public String title;
    public String ft;
    public String sft;
    
    /**
     * is_recipe, recipe_type and is_video are ints, whereas step, did_num and zan_num are strings.
     */
    public int is_recipe;
    public int recipe_type;
    public int is_video;
    
    public String step;
    public String did_num;
    public String cook_time;
    public String kouwei;
    public String zan_num;
    public String right_w;
    
    public int tj_type;
    public List<String> icons;
    public String icon;
    public float rate;
    public String order;
    
    public String gongyi;

}
