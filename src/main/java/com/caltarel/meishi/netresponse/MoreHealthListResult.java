/*
 * Result pairing a list of DishInfo in datas with a total held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;

import java.util.List;

public class MoreHealthListResult extends BaseResult {
	public List<DishInfo> datas;
	public String total;
}
