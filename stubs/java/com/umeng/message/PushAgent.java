/*
 * Stand-in for the Umeng push SDK's agent (the served push 6.0.1 aar needs native libraries, Alibaba
 * security and utdid classes that are not served, and a newer common SDK). There is no push service
 * on this host: registration reports failure on the main thread and no message arrives by itself; the
 * handler the app sets is kept (getMessageHandler, as in the SDK), and a message handed to it is shown
 * the way the SDK shows one.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Ignored here; the SDK finds its own resources under this package name.
     */
    public void setResourcePackageName(String packageName) {
    }

    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", "push service unavailable");
            }
        });
    }
}
