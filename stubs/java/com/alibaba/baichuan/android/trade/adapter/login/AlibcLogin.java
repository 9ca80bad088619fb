/*
 * Stand-in for the Alibaba Baichuan SDK's Taobao sign-in. Nobody can sign in on this host: the user
 * is never signed in and showLogin reports failure on the main thread.
 */
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(Activity activity, final AlibcLoginCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(AlibcTradeSDK.ERROR_UNAVAILABLE, AlibcTradeSDK.MESSAGE_UNAVAILABLE);
            }
        });
    }

    public boolean isLogin() {
        return false;
    }
}
