/*
 * Forwards activity and fragment lifecycle calls and simple events to Baidu's statistics service,
 * but only for contexts whose class name starts with the store UI package. Each call first goes
 * through canEvent, which checks the package and, on the first match, configures and starts the
 * service once for this instance. The constructor runs the same check, so a store context starts
 * the service at once, while any other context leaves startup to the first store call. The
 * variadic event overloads, onError and onKillProcess do nothing.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;

/**
 * 百度统计日志
 */

class BaiduEvent implements Event {
    /**
     * This flag is per instance, so a second instance configures and starts the service again.
     */
    private boolean initialized = false;
    private static final String STORE_PACKAGE = "com.caltarel.meishi.ui.store";

    public static BaiduEvent newInstance(Context context) {
        return new BaiduEvent(context);
    }

    private BaiduEvent(Context context) {
        canEvent(context);
    }

    @Override
    public boolean enable() {
        return true;
    }

    /**
     * Returns true only when the context's class name starts with STORE_PACKAGE. For example, a
     * context in com.caltarel.meishi.ui.store passes, but one in com.caltarel.meishi.ui.home
     * returns false and sends nothing.
     */
    private boolean canEvent(@NonNull Context context) {
        if (enable() && context.getClass().getName().startsWith(STORE_PACKAGE)) {
            if (!initialized) {
                StatService.setDebugOn(false);
                StatService.setSendLogStrategy(context, SendStrategyEnum.APP_START, 1, false);
                StatService.setAppChannel("");
                StatService.start(context);
                initialized = true;
            }
            return true;
        }

        return false;
    }

    @Override
    public void onResume(Activity activity) {
        if (canEvent(activity)) {
            StatService.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (canEvent(activity)) {
            StatService.onPause(activity);
        }
    }

    @Override
    public void onResume(Fragment activity) {
        // For a fragment, the check uses the class of the fragment's context rather than the
        // fragment's own class.
        if (canEvent(activity.getContext())) {
            StatService.onResume(activity);
        }
    }

    @Override
    public void onPause(Fragment activity) {
        if (canEvent(activity.getContext())) {
            StatService.onPause(activity);
        }
    }

    @Override
    public void onEvent(Context context, String event, String label) {
        if (canEvent(context)) {
            StatService.onEvent(context, event, label);
        }
    }

    @Override
    public void onEvent(Activity context, String event, String label) {
        // The cast selects the Context overload, so the package check runs once instead of this
        // method calling itself.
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
    }

    @Override
    public void onKillProcess(Context context) {
    }
}
