/*
 * Holds a titled, timed group with an int total and a list of HomeResultCustomizedRecipe items.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class HomeResultCustomized {
	
	public String title;//3,4没有。
	public String time;
	public String time_app;
	public int total;//3,4有。5没有。
	public List<HomeResultCustomizedRecipe> data;
	
}
