/*
 * The count arrives as a String, so callers parse it.
 */
package com.caltarel.meishi.netresponse;

/**
 * 获得已注册用户总数
 * 
 */
public class AppUserNumberResult extends BaseResult {

	public String count;

}
