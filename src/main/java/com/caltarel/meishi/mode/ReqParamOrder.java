/*
 * Serializable request parameters made of an order id and a remark string.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class ReqParamOrder implements Serializable {
	public String order_id;
	public String remark;
}
