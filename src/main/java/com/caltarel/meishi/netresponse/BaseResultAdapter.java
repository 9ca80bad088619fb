/*
 * Redeclares code as a String, hiding BaseResult's int code.
 */
package com.caltarel.meishi.netresponse;

public class BaseResultAdapter extends BaseResult {
	public String code;
	public String msg;
}
