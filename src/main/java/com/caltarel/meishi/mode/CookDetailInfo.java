/*
 * Pairs a CookDetailResult detail with a DishCookDetailOtherInfo rel record.
 */
package com.caltarel.meishi.mode;

import com.caltarel.meishi.netresponse.CookDetailResult;

public class CookDetailInfo {
	public CookDetailResult detail;
	public DishCookDetailOtherInfo rel;

}
