/*
 * Serializable record pairing a binding flag and site name with a nested user record.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 绑定用户信息
 */
public class BindingUserInfo implements Serializable{

	public String isBinding;
	public String site_name;
	public OtherUserInfo userInfo;
	
	/**
	 * Being non-static, each instance needs an enclosing BindingUserInfo.
	 */
	public class OtherUserInfo implements Serializable{
		public String user_id;//美食用户id
		public String user_name;

	}
}
