/*
 * Thin wrappers over android.util.Log that log only when Constants.DEBUG is true and prepend
 * PREFIX to every message.
 */
package com.caltarel.meishi.widget.tagview;

import android.util.Log;

class LogUtil {


    /**
     * Joined with no separator, so the info "start" is logged as "[kaede]start".
     */
    public static final String PREFIX = "[kaede]";

    public static void v(String TAG, String info) {
        if(Constants.DEBUG) {
            Log.v(TAG, PREFIX + info);
        }
    }

    public static void d(String TAG, String info) {
        if(Constants.DEBUG) {
            Log.d(TAG, PREFIX + info);
        }
    }

    public static void i(String TAG, String info) {
        if(Constants.DEBUG) {
            Log.i(TAG, PREFIX + info);
        }
    }

    public static void w(String TAG, String info) {
        if(Constants.DEBUG) {
            Log.w(TAG, PREFIX + info);
        }
    }

    public static void e(String TAG, String info) {
        if(Constants.DEBUG) {
            Log.e(TAG, PREFIX + info);
        }
    }

}
