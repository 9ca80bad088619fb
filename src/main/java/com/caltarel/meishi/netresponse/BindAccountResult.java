/*
 * Pairs a BindingUserInfo with a UserInfo in one result.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.BindingUserInfo;
import com.caltarel.meishi.mode.UserInfo;

/**
 * 获取帐号绑定信息
 */
public class BindAccountResult extends BaseResult {

	public BindingUserInfo bindingItem;
	public UserInfo userinfo;

}
