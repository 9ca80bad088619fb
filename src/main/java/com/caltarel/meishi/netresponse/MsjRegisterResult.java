/*
 * Holds user_json as a String, the UserInfo in user, and an extra result String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserInfo;

public class MsjRegisterResult extends BaseResult {
	public String	user_json;
	public UserInfo user;
	public String	result;
}
