/*
 * Title block with a subtitle, a picture and tracking strings; click_type is a string here.
 */
package com.caltarel.meishi.mode;

public class SancanTitleInfo {
	
	public String title;
	public String sub_title;
	public String titlepic;
    public String pv_trackingURL; //曝光地址
    public String click_trackingURL; //点击地址
    public String click_obj; //点击对象
    public String click_type; //点击类型
}
