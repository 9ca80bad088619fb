package com.caltarel.meishi.platform.qq;

import com.caltarel.meishi.platform.PlatformAuthInfo;

/**
 * Account of a QQ sign-in.
 */
public class QQAuthInfo extends PlatformAuthInfo {
}
