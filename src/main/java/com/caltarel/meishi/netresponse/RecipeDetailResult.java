/*
 * Result combining a RecipeHeadInfo, a DishInfo list, is_fav as an int and total as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.RecipeHeadInfo;

import java.util.List;

public class RecipeDetailResult extends BaseResult {
	public List<DishInfo> data;
	public RecipeHeadInfo info;
	public int is_fav;
	public String total;
}
