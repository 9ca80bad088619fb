/*
 * Wraps a Detail in obj, with the price and remaining time as strings.
 */
package com.caltarel.meishi.netresponse;

public class ContinuePayPreResult extends BaseResult {


	public static class Detail {
		public String total_price;
		public String left_time;
	}

	public Detail obj;

}
