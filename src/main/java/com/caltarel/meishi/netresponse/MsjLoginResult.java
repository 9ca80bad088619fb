/*
 * Result carrying the user twice: as the String user_json and as a UserInfo in user.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserInfo;

public class MsjLoginResult extends BaseResult {
	public String user_json;
	public UserInfo user;
}
