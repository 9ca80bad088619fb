package com.caltarel.meishi.mode;

/**
 * One user in a like list; both fields may be absent.
 */
public class ZanUserInfo {

	public String user_id;
	public String user_photo; //photo: [{id=27222, user_photo=...},
}
