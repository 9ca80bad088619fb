/*
 * Adds one String field, obj, to what BaseResult carries.
 */
package com.caltarel.meishi.netresponse;

public class PayOrderResult extends BaseResult {

    // 订单号
    public String obj;
}
