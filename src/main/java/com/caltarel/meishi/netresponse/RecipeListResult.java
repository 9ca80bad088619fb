/*
 * Result pairing a RecipeInfo list in data with total held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.RecipeInfo;

import java.util.List;

public class RecipeListResult extends BaseResult {
	public List<RecipeInfo> data;
	public String total;
}
