/*
 * Carries the user as a String, user_json, and as a UserInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserInfo;

public class AuthorizeLoginResult extends BaseResult {
	public String user_json;
	public UserInfo user;
}
