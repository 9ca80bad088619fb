/*
 * Holds a Mi login result using only fields inherited from PlatformAuthInfo.
 */
package com.caltarel.meishi.platform.mi;

import com.caltarel.meishi.platform.PlatformAuthInfo;

public class MiAuthInfo extends PlatformAuthInfo{
}
