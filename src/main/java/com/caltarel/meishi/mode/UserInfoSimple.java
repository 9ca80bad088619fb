package com.caltarel.meishi.mode;

/**
 * 类用于返回登录者的信息(id 昵称 图片)
 *
*/
public class UserInfoSimple{
	/**
	 * 用户id
	 */
	public String i;
	
	/**
	 * 用户昵称
	 */
	public String n ;
	
	/**
	 * 头像
	 */
	public String p ;
}
