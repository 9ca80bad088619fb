/*
 * Result whose data holds one NumData, a non-static inner class whose four fields are all Strings.
 */
package com.caltarel.meishi.netresponse;

public class MsgNumResult extends BaseResult {
	
	public NumData data;
	
	public class NumData {
		public String msg_num;
		public String is_address;
		public String is_shopcar;
		public String is_show_order;
	}

}
