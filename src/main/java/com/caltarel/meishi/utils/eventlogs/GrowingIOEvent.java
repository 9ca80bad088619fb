/*
 * Holds the GrowingIO analytics hooks: a static init that starts the SDK, and a static helper that
 * registers a fragment for tracking. Its Event implementation reports itself disabled, and every
 * per-call hook is empty. Events routed here through the interface are therefore dropped, and only
 * the two static methods reach the SDK.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.caltarel.meishi.common.MeiShiJ;

/**
 * 日志的 GrowingIO 实现
 */

public class GrowingIOEvent implements Event {

    /**
     * Starts the SDK with ID use enabled, debug mode on, and the channel id taken from the MeiShiJ
     * singleton.
     */
    public static void init(Application application) {
        GrowingIO.startWithConfiguration(application, new Configuration()
                .useID()
                .setChannel(MeiShiJ.getInstance().getChannelId())
                .setDebugMode(true));
    }

    /**
     * Goes through GrowingIO.getInstance(), so init is expected to have run first.
     */
    public static void trackFragment(Activity context, Fragment fragment) {
        GrowingIO.getInstance().trackFragment(context, fragment);
    }

    /**
     * Returns false, unlike the Baidu, Umeng and Ums implementations, which all return true.
     */
    @Override
    public boolean enable() {
        return false;
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Fragment activity) {
    }

    @Override
    public void onPause(Fragment activity) {
    }

    @Override
    public void onEvent(Context context, String eventId, String label) {
    }

    @Override
    public void onEvent(Activity context, String eventId, String label) {
    }

    @Override
    public void onEvent(Fragment context, String eventId, String label) {
    }

    @Override
    public void onEvent(Context context, String eventId, String label, Object... arg) {
    }

    @Override
    public void onEvent(Activity context, String eventId, String label, Object... arg) {
    }

    @Override
    public void onEvent(Fragment context, String eventId, String label, Object... arg) {
    }

    @Override
    public void onError(Context context, String e) {
    }

    @Override
    public void onKillProcess(Context context) {
    }
}
