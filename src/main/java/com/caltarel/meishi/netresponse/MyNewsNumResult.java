/*
 * Result with num_list of NumListBean entries, a non-static inner type whose type, num and
 * if_circle are Strings.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class MyNewsNumResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public ArrayList<NumListBean> num_list;
	
	public class NumListBean{
		public String type;
		public String num;
		public String if_circle;
	}
}
