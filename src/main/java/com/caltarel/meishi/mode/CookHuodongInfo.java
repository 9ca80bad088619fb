package com.caltarel.meishi.mode;

/**
 * 厨房活动: one activity entry of the ad config ("cook_hd"): t title, i image, c click target.
 */
public class CookHuodongInfo {

	/**
	 * All three stay null until set, so readers must handle null.
	 */
	public String t;
	public String i;
	public String c;
}
