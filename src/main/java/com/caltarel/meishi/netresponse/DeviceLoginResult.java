/*
 * Credentials and identity for one account, with the temporary-account flag as an int.
 */
package com.caltarel.meishi.netresponse;

public class DeviceLoginResult extends BaseResult {
	/**
	 * 用户名
	 */
	public String user_name;
	/**
	 * 密码
	 */
	public String password;

	/**
	 * 是否是临时账号
	 */
	public int is_tmp_account;

	/**
	 * 用户id
	 */
	public String user_id;

}
