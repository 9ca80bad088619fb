package com.caltarel.meishi.analytics;

import android.app.Activity;
import android.content.Context;

import com.caltarel.meishi.mode.UserInfo;
import com.wbtech.ums.UmsAgent;

/**
 * The app's analytics facade for the older screens. Page and click events go to the Umeng SDK
 * (com.umeng.analytics.MobclickAgent); session resume/pause and the onEventUms events also go to
 * the UMS agent. The "ZG" (user-behaviour tracking) events are sent to Umeng as an event with the
 * property pairs joined into its label.
 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Umeng analytics set-up: pages are timed by onPageStart/onPageEnd, not per activity. */
    public static void initUmeng(Context context) {
        com.umeng.analytics.MobclickAgent.setDebugMode(false);
        // Pages are timed only through onPageStart/onPageEnd. Every onPageStart needs a matching
        // onPageEnd with the same page name.
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
    }

    /** UMS agent set-up, at the splash screen. */
    public static void initUMS(Activity activity) {
        UmsAgent.setBaseURL("http://stats.example/statistics/web/index.php?");
        UmsAgent.setDefaultReportPolicy(activity, 0);
        UmsAgent.updateOnlineConfig(activity);
        UmsAgent.postClientData(activity);
    }

    public static void onEvent(Context context, String event) {
        com.umeng.analytics.MobclickAgent.onEvent(context, event);
    }

    public static void onEvent(Context context, String event, String label) {
        com.umeng.analytics.MobclickAgent.onEvent(context, event, label);
    }

    public static void onEventUms(Context context, String event, String label) {
        UmsAgent.onEvent(context, event, label, 1);
    }

    /** A tracked action with its properties as name/value pairs: name1, value1, name2, value2... */
    public static void onEventZGTrack(Context context, String event, Object... properties) {
        // Pairs become name=value joined by ';'. For example, ("id", 5, "from", "home") gives
        // "id=5;from=home". A trailing name without a value is dropped, and null properties give
        // an empty label.
        StringBuilder label = new StringBuilder();
        if (properties != null) {
            for (int i = 0; i + 1 < properties.length; i += 2) {
                if (label.length() > 0) {
                    label.append(';');
                }
                label.append(properties[i]).append('=').append(properties[i + 1]);
            }
        }
        com.umeng.analytics.MobclickAgent.onEvent(context, event, label.toString());
    }

    /** A sign-in of the given user. */
    public static void onEventZGLogin(Context context, UserInfo user) {
        // A null user sends the login event with a null label.
        com.umeng.analytics.MobclickAgent.onEvent(context, "login", user == null ? null : user.user_id);
    }

    public static void onPageStart(String page) {
        com.umeng.analytics.MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        com.umeng.analytics.MobclickAgent.onPageEnd(page);
    }

    /**
     * Both agents are resumed here and paused in onPause. Call these two from matching activity
     * callbacks so sessions pair up.
     */
    public static void onResume(Context context) {
        com.umeng.analytics.MobclickAgent.onResume(context);
        UmsAgent.onResume(context, null);
    }

    public static void onPause(Context context) {
        com.umeng.analytics.MobclickAgent.onPause(context);
        UmsAgent.onPause(context);
    }
}
