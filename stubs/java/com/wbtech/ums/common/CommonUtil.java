/*
 * Stand-in for the Cobub UMS analytics SDK's utilities: the app key from the manifest meta-data
 * "UMS_APPKEY" (empty if none), and whether a network connection is up.
 */
package com.wbtech.ums.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtil {

    private CommonUtil() {
    }

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMS_APPKEY") != null) {
                return String.valueOf(info.metaData.get("UMS_APPKEY"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls through to the empty key
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
