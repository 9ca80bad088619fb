/*
 * Home card holding a ClickInfo jump, first-party tracking strings and arrays of third-party
 * monitoring addresses. Here click_type is a string while recipe_type is an int.
 */
package com.caltarel.meishi.mode;

/**
 * 首页搜索词
 */
public class NewHomeTop3Info {

	public ClickInfo jump;

	public String photo;
	public String is_recipe;
	public String sft;//时间

    public String pv_trackingURL; //曝光地址
    public String click_trackingURL; //点击地址
    public String click_obj; //点击对象
    public String click_type; //点击类型
    public int recipe_type;
    public String[] imp_urls; //第三方曝光监测地址，备用

    public String aid;
    public String[] click_urls; //第三方点击监测地址，备用
    public String click_obj_vendor;  //第三方信息

}
