/*
 * Holds user_json as a String and the UserInfo under obj rather than user.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserInfo;

public class MsjRegsterResult2 extends BaseResult {
	public String	user_json;
	public UserInfo obj;
}
