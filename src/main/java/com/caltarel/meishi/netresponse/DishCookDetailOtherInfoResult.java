/*
 * Wraps a single DishCookDetailOtherInfo in obj, with BaseResult's status fields.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishCookDetailOtherInfo;

/**
 * 菜品资料其他信息,大部分是动态产生的信息
 * 
 */
public class DishCookDetailOtherInfoResult extends BaseResult {

	public DishCookDetailOtherInfo obj;

}
