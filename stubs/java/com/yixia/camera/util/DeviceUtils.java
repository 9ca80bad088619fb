/*
 * Stand-in for the Yixia VCamera SDK's device checks: whether the phone's maker is vivo or OPPO,
 * from android.os.Build.
 */
package com.yixia.camera.util;

import android.os.Build;

public class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isVivo() {
        return isMaker("vivo");
    }

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    private static boolean isMaker(String name) {
        return (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(name))
                || (Build.BRAND != null && Build.BRAND.toLowerCase().contains(name));
    }
}
