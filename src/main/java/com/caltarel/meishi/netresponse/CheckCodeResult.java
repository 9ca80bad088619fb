/*
 * Redeclares code and msg, hiding the fields inherited from BaseResult.
 */
package com.caltarel.meishi.netresponse;

public class CheckCodeResult extends BaseResult {

	public int code;
	public String msg;
}
