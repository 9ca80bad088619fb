/*
 * One address in data; AddressInfo is an inner, non-static class.
 */
package com.caltarel.meishi.netresponse;

/**
 * 试吃申请地址
 *
 */
public class AddressFreeApplyResult extends BaseResult {
	
	public AddressInfo data;

	public class AddressInfo {
		public String user_name;
		public String mobile;
		public String address;
	}
}
