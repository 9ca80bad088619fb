/*
 * Opens the WeChat callback activity by class name and, once it is created, answers through
 * AuthCallbackReceiver and finishes. start addresses ENTRY_CLASS rather than this class, so
 * onCreate below runs only if that activity inherits it. A sign-out broadcasts completion with
 * null; anything else, including an intent without the extra, broadcasts cancel.
 */
package com.caltarel.meishi.platform.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caltarel.meishi.platform.AuthCallbackReceiver;

/**
 * Base of the WeChat callback activity (wxapi.WXEntryActivity, the name WeChat calls back).
 * Without the WeChat SDK a sign-in is reported as cancelled; a sign-out completes at once.
 */
public class WeChatEntryActivity extends Activity {

    private static final String ENTRY_CLASS = "com.caltarel.meishi.wxapi.WXEntryActivity";
    private static final String EXTRA_ACTION = "action";
    private static final int ACTION_AUTH = 1;
    private static final int ACTION_DEAUTH = 2;

    static void auth(Context context) {
        start(context, ACTION_AUTH);
    }

    static void deAuth(Context context) {
        start(context, ACTION_DEAUTH);
    }

    private static void start(Context context, int action) {
        Intent intent = new Intent();
        // The package name comes from context, so ENTRY_CLASS must be an activity declared in this
        // app, or startActivity throws ActivityNotFoundException.
        intent.setClassName(context, ENTRY_CLASS);
        intent.putExtra(EXTRA_ACTION, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(EXTRA_ACTION, ACTION_AUTH) == ACTION_DEAUTH) {
            AuthCallbackReceiver.sendBroadcastComplete(this, null);
        } else {
            AuthCallbackReceiver.sendBroadcastCancel(this);
        }
        finish();
    }
}
