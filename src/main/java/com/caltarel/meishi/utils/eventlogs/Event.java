/*
 * Common contract for analytics back ends. It has an enable flag, resume and pause hooks for
 * activities and fragments, plain and argument-taking event overloads for each context kind, error
 * reporting and a process-kill hook. Each implementation chooses which of these it actually
 * forwards.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

interface Event {
    boolean enable();

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onResume(Fragment activity);

    void onPause(Fragment activity);

    void onEvent(Context context, String eventId, String label);

    void onEvent(Activity context, String eventId, String label);

    void onEvent(Fragment context, String eventId, String label);

    void onEvent(Context context, String eventId, String label, Object... arg);

    void onEvent(Activity context, String eventId, String label, Object... arg);

    void onEvent(Fragment context, String eventId, String label, Object... arg);

    void onError(Context context, String e);

    void onKillProcess(Context context);
}
