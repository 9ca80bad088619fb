/*
 * Adds one String, comment_id, to what BaseResult carries.
 */
package com.caltarel.meishi.netresponse;

public class PinlunResult extends BaseResult {
	public String comment_id;
}
