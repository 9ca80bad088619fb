package com.caltarel.meishi.mode;

import java.util.List;

public class MenuListLanmuInfo {
	
	/**
     * total : 1179
     * city_hot : 0
     * search_num : 3
     * title : 秋季
     * classid : 168
     * classname : 时令
     * header_img :
     * header_word :
     */

    public String city_hot;
    public String search_num;
    public String title;
    public String classname;
    public String classid;
    public String header_img;
    public String header_word;
    /**
     * A string flag like column_rank; its values are not listed here.
     */
    public String is_filter;
    public String total;

	/**
	 * The sub-column classes come before data, the dish list.
	 */
	public List<ZiLanmuInfo> classes;
    public String column_rank;  //专题列表是否需要列表  1-需要 0-不需要
	public List<DishInfo> data;

}
