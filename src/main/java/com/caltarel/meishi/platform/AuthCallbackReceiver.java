/*
 * Relays the outcome of a platform sign-in from the component that sees it to a listener waiting
 * elsewhere in the app, using a broadcast limited to this package. The static senders build an
 * ACTION intent with a result code and either an info or an error-code extra. An instance
 * registered through register() takes the first such broadcast, unregisters itself, and maps the
 * code to onComplete, onError or onCancel. register() must run before the outcome is sent, because
 * a broadcast sent earlier is not delivered to it.
 */
package com.caltarel.meishi.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Carries the outcome of a platform sign-in from the platform's entry activity back to the waiting
 * Auth: the entry activity broadcasts it (sendBroadcast*), the receiver registered by the Auth
 * hands it to the listener and unregisters itself.
 */
public class AuthCallbackReceiver extends BroadcastReceiver {

    /**
     * The only action the filter matches, so senders and receiver must use this same string.
     */
    public static final String ACTION = "com.caltarel.meishi.platform.action.auth_callback";
    private static final String EXTRA_RESULT = "result";
    private static final String EXTRA_INFO = "info";
    private static final String EXTRA_CODE = "code";
    /**
     * Result codes carried in EXTRA_RESULT; an intent without that extra is read as RESULT_CANCEL.
     */
    private static final int RESULT_COMPLETE = 1;
    private static final int RESULT_ERROR = 2;
    private static final int RESULT_CANCEL = 3;

    private final PlatformActionListener listener;
    /**
     * Non-null only while registered; it is cleared on the first delivery so a later onReceive
     * does not unregister a second time.
     */
    private Context registeredOn;

    public AuthCallbackReceiver(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Registers this receiver on the application context until the first outcome arrives. */
    public void register(Context context) {
        // Registers on the application context rather than the caller, and onReceive unregisters
        // from this same stored context.
        registeredOn = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(ACTION);
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registeredOn.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registeredOn.registerReceiver(this, filter);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        // Unregistering before dispatch means each registration delivers at most one outcome to
        // the listener.
        if (registeredOn != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered; that case is ignored.
                registeredOn.unregisterReceiver(this);
            } catch (IllegalArgumentException ignored) {
            }
            registeredOn = null;
        }
        if (listener == null) {
            return;
        }
        // A missing result and any unknown value both fall to the default branch and become a
        // cancel.
        switch (intent.getIntExtra(EXTRA_RESULT, RESULT_CANCEL)) {
            case RESULT_COMPLETE:
                listener.onComplete(intent.getSerializableExtra(EXTRA_INFO));
                break;
            case RESULT_ERROR:
                // An error broadcast without a code reports 0.
                listener.onError(intent.getIntExtra(EXTRA_CODE, 0));
                break;
            default:
                listener.onCancel();
                break;
        }
    }

    private static void send(Context context, Intent intent) {
        // Setting the package restricts delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastComplete(Context context, PlatformAuthInfo info) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_RESULT, RESULT_COMPLETE);
        intent.putExtra(EXTRA_INFO, info);
        send(context, intent);
    }

    public static void sendBroadcastError(Context context, int code) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_RESULT, RESULT_ERROR);
        intent.putExtra(EXTRA_CODE, code);
        send(context, intent);
    }

    public static void sendBroadcastCancel(Context context) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_RESULT, RESULT_CANCEL);
        send(context, intent);
    }
}
