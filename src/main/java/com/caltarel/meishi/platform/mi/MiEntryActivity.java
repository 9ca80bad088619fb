/*
 * Hosts the Mi login. auth starts this activity, which on creation runs MiAuthInfoLoader with the
 * fixed values from Mi. It turns each loader outcome into an AuthCallbackReceiver broadcast of
 * completion, error or cancellation, then finishes itself.
 */
package com.caltarel.meishi.platform.mi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caltarel.meishi.platform.AuthCallbackReceiver;
import com.caltarel.meishi.tools.Logger;

public class MiEntryActivity extends Activity {

    static void auth(Context context, boolean requestUserInfo) {
        Intent intent = new Intent(context, MiEntryActivity.class);
        // NEW_TASK lets the activity be started from any context, including one that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void deAuth(Context context) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity gives the loader the Activity context it needs to start the token
        // request.
        final MiAuthInfoLoader load = new MiAuthInfoLoader(this, Mi.APPID, Mi.REDIRECT_URL, Mi.SCOPES);

        try {
            load.setOnLoadAuthDataListner(new MiAuthInfoLoader.onLoadAuthDataListner() {
                @Override
                public void onSuccess(MiAuthInfo miAuthInfo) {
                    AuthCallbackReceiver.sendBroadcastComplete(MiEntryActivity.this, miAuthInfo);
                    finish();
                }

                @Override
                public void onFailure() {
                    AuthCallbackReceiver.sendBroadcastError(MiEntryActivity.this, 7001);
                    finish();
                    Logger.d("ContentValues", " 请求小米用户信息失败！！！");
                }

                @Override
                public void onCancel() {
                    AuthCallbackReceiver.sendBroadcastCancel(MiEntryActivity.this);
                    finish();
                }
            });
            load.loadAuthData();
        } catch (Exception e) {
            // Errors thrown while setting up or starting the load are only logged, so no broadcast
            // is sent and the activity stays open.
            Logger.e("mi login inner error", e.toString());
        }
    }
}
