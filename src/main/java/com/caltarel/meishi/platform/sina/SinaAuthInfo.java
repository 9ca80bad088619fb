package com.caltarel.meishi.platform.sina;

import com.caltarel.meishi.platform.PlatformAuthInfo;

/**
 * Account of a Weibo sign-in.
 */
public class SinaAuthInfo extends PlatformAuthInfo {
}
