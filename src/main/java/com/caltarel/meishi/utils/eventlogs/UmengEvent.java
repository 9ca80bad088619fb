/*
 * Sends lifecycle, page and event data to Umeng's MobclickAgent. Activity resume pairs session
 * tracking with a named page start and a page_show event, and activity pause ends both. The page
 * name comes from EventManager's event id for that activity. Fragments report only session resume
 * and pause through their context. Simple events all go through the Context overload, and the
 * variadic ones are empty.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟日志实现
 */

class UmengEvent implements Event {

    /**
     * The context argument is ignored, and each call configures the agent again in the
     * constructor.
     */
    public static UmengEvent newInstance(Context context) {
        return new UmengEvent();
    }

    /**
     * Automatic activity duration tracking is turned off, and onResume and onPause mark page start
     * and end by hand.
     */
    private UmengEvent() {
        if (enable()) {
            MobclickAgent.setDebugMode(false);
            MobclickAgent.openActivityDurationTrack(false);
        }
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
        // The page id must match the one passed to onPageEnd in onPause so that start and end pair
        // up.
        MobclickAgent.onPageStart(EventManager.getInstance().getEventId(activity));
        MobclickAgent.onEvent(activity, "page_show");
    }

    @Override
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
        MobclickAgent.onPageEnd(EventManager.getInstance().getEventId(activity));
    }

    @Override
    public void onResume(Fragment activity) {
        MobclickAgent.onResume(activity.getContext());
    }

    @Override
    public void onPause(Fragment activity) {
        MobclickAgent.onPause(activity.getContext());
    }

    @Override
    public void onEvent(Context context, String event, String label) {
        MobclickAgent.onEvent(context, event, label);
    }

    @Override
    public void onEvent(Activity context, String event, String label) {
        // The cast selects the Context overload instead of calling this method again.
        onEvent((Context) context, event, label);
    }

    @Override
    public void onEvent(Fragment context, String event, String label) {
        onEvent(context.getContext(), event, label);
    }

    @Override
    public void onEvent(Context context, String event, String label, Object... arg) {
    }

    @Override
    public void onEvent(Activity context, String event, String label, Object... arg) {
    }

    @Override
    public void onEvent(Fragment context, String event, String label, Object... arg) {
    }

    @Override
    public void onError(Context context, String e) {
        MobclickAgent.reportError(context ,e);
    }

    @Override
    public void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
