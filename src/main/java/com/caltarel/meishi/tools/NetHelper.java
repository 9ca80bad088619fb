/*
 * Classifies connectivity as a string code and caches it in the "config" shared preferences under
 * "current_net_state". isNetWork and isWifiActive read the cached code first, and they query
 * ConnectivityManager and store the result only when nothing is cached. initNetState always
 * refreshes the cache. Because readers accept any non-empty cached value, the answer reflects the
 * state at the last store, not necessarily the live network.
 */
package com.caltarel.meishi.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetHelper {
    /**
     * @param mContext
     * @return net is available
     */
    public static boolean isNetWork(Context mContext) {
        SharedPreferences sp_config = mContext.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        String currentNetState = "";

        if (sp_config != null) {
            currentNetState = sp_config.getString("current_net_state", "");
        }
        // An empty string means no code has been stored yet, so the live state is computed and
        // saved for later calls.
        if (TextUtils.isEmpty(currentNetState)) {
            currentNetState = getCurrentNetState(mContext);
            setNetState(mContext, currentNetState);
        }
        // Any stored code other than "-1" counts as connected, including "2" for other connection
        // types.
        return !(currentNetState.equals("-1"));
    }

    public static boolean isWifiActive(Context icontext) {
        boolean isWifi = false;
        SharedPreferences sp_config = icontext.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        String currentNetState = "";
        if (sp_config != null) {
            currentNetState = sp_config.getString("current_net_state", "");
        }
        if (TextUtils.isEmpty(currentNetState)) {
            currentNetState = getCurrentNetState(icontext);
            setNetState(icontext, currentNetState);
        }

        // Only the code "0" counts as Wi-Fi, so mobile "1" and other "2" both give false.
        isWifi = currentNetState.equals("0");
        return isWifi;
    }

    /**
     * Stores the current network state.
     *
     * @param context
     */
    public static void initNetState(Context context) {
        String currentNetState = getCurrentNetState(context);
        setNetState(context, currentNetState);
    }

    // "-1" no network, "0" wifi, "1" mobile, "2" other connection
    public static String getCurrentNetState(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (connectivity != null) {
            info = connectivity.getActiveNetworkInfo();
        }
        boolean isNetworkAvailable = false;
        if (info != null) {
            isNetworkAvailable = info.isAvailable();
        }
        String currentNetState = "-1";
        // Availability of the active network decides between "-1" and the other codes. Wi-Fi is
        // checked before mobile, so the result is "0" if both report connected, and it stays "2"
        // if neither does.
        if (isNetworkAvailable) {
            currentNetState = "2";
            NetworkInfo wifiInfo = connectivity
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.isConnected()) {
                currentNetState = "0";
            } else {
                NetworkInfo mobInfo = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobInfo != null && mobInfo.isConnected()) {
                    currentNetState = "1";
                }
            }
        }
        return currentNetState;
    }

    public static void setNetState(Context context, String state) {
        SharedPreferences sp_config = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        if (sp_config != null) {
            SharedPreferences.Editor edit_config = sp_config.edit();
            edit_config.putString("current_net_state", state);
            // commit writes synchronously, so a following read in isNetWork or isWifiActive sees
            // the new code.
            edit_config.commit();
        }
    }

}
