/*
 * Stand-in for the Alibaba Baichuan trade SDK's initialiser. There is no Taobao service on this
 * host: initialisation reports failure on the main thread.
 */
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    /** The code reported to every callback of these stand-ins: the service is not available. */
    public static final int ERROR_UNAVAILABLE = -1;
    public static final String MESSAGE_UNAVAILABLE = "Taobao trade service unavailable";

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Context context, final AlibcTradeInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE);
            }
        });
    }
}
