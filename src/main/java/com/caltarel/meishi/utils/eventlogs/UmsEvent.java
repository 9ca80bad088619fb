/*
 * Reports sessions, events and errors through UmsAgent. The constructor points the agent at a
 * statistics endpoint, sets the report policy, asks for an online config update and posts client
 * data. Any exception there is swallowed, so construction does not fail. Fragment resume tags the
 * session with the fragment's class name, while activity resume passes none. Every event overload
 * ends in the Context form, which reports a count of one, and the variadic forms first format the
 * label with their arguments.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.wbtech.ums.UmsAgent;

/**
 * 佰酷日志实现
 */

class UmsEvent implements Event {

    public static UmsEvent newInstance(Context context) {
        return new UmsEvent(context);
    }

    private UmsEvent(Context context) {
        // If any step throws, the rest are skipped and the exception is only printed, leaving the
        // agent partly configured.
        try {
            UmsAgent.setBaseURL("http://stats.example/statistics/web/index.php?");
            UmsAgent.setDefaultReportPolicy(context, 0);
            UmsAgent.updateOnlineConfig(context);
            UmsAgent.postClientData(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onResume(Activity activity) {
        UmsAgent.onResume(activity, null);
    }

    @Override
    public void onPause(Activity activity) {
        UmsAgent.onPause(activity);
    }

    @Override
    public void onResume(Fragment activity) {
        // The fragment's class name is the page name for this session segment.
        UmsAgent.onResume(activity.getContext(), activity.getClass().getName());
    }

    @Override
    public void onPause(Fragment activity) {
        UmsAgent.onPause(activity.getContext());
    }

    @Override
    public void onEvent(Context context, String event, String label) {
        int count = 1;
        UmsAgent.onEvent(context, event, label, count);
    }

    @Override
    public void onEvent(Activity context, String event, String label) {
        onEvent((Context) context, event, label);
    }

    @Override
    public void onEvent(Fragment context, String event, String label) {
        onEvent(context.getContext(), event, label);
    }

    @Override
    public void onEvent(Context context, String event, String label, Object... arg) {
        // The label is used as a format string. For example, label "item_%d" with argument 5 gives
        // "item_5", and a label that does not fit its arguments makes String.format throw.
        onEvent(context, event, String.format(label, arg));
    }

    @Override
    public void onEvent(Activity context, String event, String label, Object... arg) {
        // The cast selects the variadic Context overload.
        onEvent((Context) context, event, label, arg);
    }

    @Override
    public void onEvent(Fragment context, String event, String label, Object... arg) {
        onEvent(context.getContext(), event, label, arg);
    }

    @Override
    public void onError(Context context, String e) {
        UmsAgent.onError(context, e);
    }

    @Override
    public void onKillProcess(Context context) {
    }
}
