/*
 * Reports whether the device lists armeabi-v7a as its primary or secondary ABI, reading CPU_ABI2
 * by reflection on API 8 and later and returning false if that lookup throws.
 */
package com.caltarel.meishi.tools;

import android.os.Build;

public class CPUTool {

    public static boolean hasCompatibleCPU() {
        String CPU_ABI = Build.CPU_ABI;
        String CPU_ABI2 = "none";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            try {
                CPU_ABI2 = (String) Build.class.getDeclaredField("CPU_ABI2").get(null);
            } catch (Exception e) {
                return false;
            }
        }

        return CPU_ABI.equals("armeabi-v7a") || CPU_ABI2.equals("armeabi-v7a");
    }
}
