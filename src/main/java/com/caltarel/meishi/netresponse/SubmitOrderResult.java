/*
 * Result extending BaseResult with an order_id string and an extra obj string.
 */
package com.caltarel.meishi.netresponse;

public class SubmitOrderResult extends BaseResult {
	public String order_id;
	public String obj;// 扩展数据


}
