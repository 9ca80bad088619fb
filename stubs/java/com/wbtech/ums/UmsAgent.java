/*
 * Stand-in for the Cobub UMS analytics SDK (customised build) agent: every call records nothing and
 * nothing is sent.
 */
package com.wbtech.ums;

import android.content.Context;

public class UmsAgent {

    private UmsAgent() {
    }

    public static void setBaseURL(String url) {
    }

    public static void setDefaultReportPolicy(Context context, int policy) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static void postClientData(Context context) {
    }

    public static void onResume(Context context, String pageName) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
    }

    public static void onError(Context context, String error) {
    }
}
