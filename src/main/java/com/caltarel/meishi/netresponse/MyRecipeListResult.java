/*
 * Result pairing a list of MyRecipeInfo in data with a total held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MyRecipeInfo;

import java.util.List;

public class MyRecipeListResult extends BaseResult {
	public List<MyRecipeInfo> data;
	public String total;
}
