package com.caltarel.meishi.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.platform.qq.QQ;
import com.caltarel.meishi.platform.sina.Sina;
import com.caltarel.meishi.platform.wechat.WeChat;

/**
 * One share to a platform. By client (through the platform's app) it needs that app installed,
 * else error 2001. No platform SDK is linked, so a share that could start is reported as
 * cancelled. The listener hears the outcome on the main thread.
 */
public class Share {

    public enum Target {
        QQ, Wechat, WechatMoments, SinaWeibo
    }

    public static final int ERROR_NOT_INSTALLED = 2001;

    private final Activity activity;
    private final Target target;
    private final boolean byClient;
    private final ShareParams params;
    private final PlatformActionListener listener;

    public Share(Activity activity, Target target, boolean byClient, ShareParams params,
                 PlatformActionListener listener) {
        this.activity = activity;
        this.target = target;
        this.byClient = byClient;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Any target other than QQ and SinaWeibo, WechatMoments included, checks for the WeChat app.
     */
    private Platform platform(Context context) {
        switch (target) {
            case QQ:
                return new QQ(context);
            case SinaWeibo:
                return new Sina(context);
            default:
                return new WeChat(context);
        }
    }

    public void share() {
        // Falls back to the application context when no activity was given.
        Context context = activity != null ? activity : UILApplication.getAppInstance();
        // Checked on the calling thread, before posting. A null target is tested first, because a
        // switch on null would throw; such a share is then reported as cancel.
        final boolean notInstalled = target != null && byClient && !platform(context).checkInstall();
        // Posted even when already on the main thread, so the listener never runs inside share().
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (notInstalled) {
                    listener.onError(ERROR_NOT_INSTALLED);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
