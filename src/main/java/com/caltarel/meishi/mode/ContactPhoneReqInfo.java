/*
 * Plain pair of phone number and phone name strings.
 */
package com.caltarel.meishi.mode;

public class ContactPhoneReqInfo {
	public String phone ;
	public String phoneName ;
	
}
