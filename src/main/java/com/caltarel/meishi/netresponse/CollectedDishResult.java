/*
 * A list of mode DishInfo with total held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;

import java.util.List;

/**
 * 我收藏的菜品列表
 * 
 */
public class CollectedDishResult extends BaseResult {

	public String total;// 总共
	public List<DishInfo> data;
}
