package com.caltarel.meishi.platform.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caltarel.meishi.platform.AuthCallbackReceiver;

/**
 * Runs a QQ sign-in or sign-out. Without the QQ SDK the sign-in is reported as cancelled; a
 * sign-out completes at once (nothing is kept for QQ).
 */
public class QQEntryActivity extends Activity {

    private static final String EXTRA_ACTION = "action";
    private static final int ACTION_AUTH = 1;
    private static final int ACTION_DEAUTH = 2;

    /**
     * requestUserInfo is ignored, and every sign-in ends in cancel.
     */
    static void auth(Context context, boolean requestUserInfo) {
        start(context, ACTION_AUTH);
    }

    static void deAuth(Context context) {
        start(context, ACTION_DEAUTH);
    }

    private static void start(Context context, int action) {
        Intent intent = new Intent(context, QQEntryActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        // NEW_TASK lets a non-activity context, such as the application, start this.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as a sign-in, so it ends in cancel.
        if (getIntent().getIntExtra(EXTRA_ACTION, ACTION_AUTH) == ACTION_DEAUTH) {
            AuthCallbackReceiver.sendBroadcastComplete(this, null);
        } else {
            AuthCallbackReceiver.sendBroadcastCancel(this);
        }
        // Finishes right after reporting, so the activity shows nothing of its own.
        finish();
    }
}
