package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class IntegralBillResult extends BaseResult {

	public ArrayList<IntegralInfo> mingxi;
	
	/**
	 * Inner class; instances need an enclosing IntegralBillResult.
	 */
	public class IntegralInfo{
		public String title;
		public String jifen_icon;
		public String jifen_change;
		public String create_time;
	}
}
