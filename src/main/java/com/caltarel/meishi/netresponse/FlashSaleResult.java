/*
 * Holds a list, obj, of FlashSaleInfo entries, in which stock, price and every start and end time
 * are kept as strings, each time both in its plain form and in an _int form.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class FlashSaleResult extends BaseResult {

	public ArrayList<FlashSaleInfo> obj;
	public static class FlashSaleInfo
	{
		public String id;
		public String title;
		public String image;
		public String store;
		public String total_store;
		public String price;
		public String start_time;
		public String end_time;
		/**
		 * Even the _int times are String fields, so a caller that needs a number must parse them
		 * and cope with a null or non-numeric value.
		 */
		public String start_time_int;
		public String end_time_int;
		public String end_tip;
	}
}
