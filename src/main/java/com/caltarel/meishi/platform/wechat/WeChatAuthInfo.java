package com.caltarel.meishi.platform.wechat;

import com.caltarel.meishi.platform.PlatformAuthInfo;

/**
 * Account of a WeChat sign-in.
 */
public class WeChatAuthInfo extends PlatformAuthInfo {
}
