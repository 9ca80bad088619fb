/*
 * Collects a platform target, a client-or-web choice and a listener, then builds a fresh platform
 * Auth for each auth, checkAuth or deAuth call and forwards to it. byClient starts true. When no
 * target was set, auth and deAuth tell the listener onCancel and return false, and checkAuth
 * returns false without building anything, so build never sees a null target.
 */
package com.caltarel.meishi.platform;

import android.content.Context;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.platform.mi.Mi;
import com.caltarel.meishi.platform.mi.MiAuth;
import com.caltarel.meishi.platform.qq.QQ;
import com.caltarel.meishi.platform.qq.QQAuth;
import com.caltarel.meishi.platform.sina.Sina;
import com.caltarel.meishi.platform.sina.SinaAuth;
import com.caltarel.meishi.platform.wechat.WeChat;
import com.caltarel.meishi.platform.wechat.WeChatAuth;

/**
 * Builds and runs a platform sign-in / sign-out:
 * new AuthBuilder().byClient(..).listener(..).authTo(target).auth(true).
 * Without a target the listener hears cancel.
 */
public class AuthBuilder {

    private Auth.Target target;
    private boolean byClient = true;
    private PlatformActionListener listener;

    public AuthBuilder authTo(Auth.Target target) {
        this.target = target;
        return this;
    }

    public AuthBuilder byClient(boolean byClient) {
        this.byClient = byClient;
        return this;
    }

    public AuthBuilder listener(PlatformActionListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Auth build() {
        Context context = UILApplication.getAppInstance();
        Auth auth;
        // QQ, Wechat and Sina get their own Auth; Mi and any other target fall through to the Mi
        // sign-in.
        switch (target) {
            case QQ:
                auth = new QQAuth(new QQ(context), byClient);
                break;
            case Wechat:
                auth = new WeChatAuth(new WeChat(context), byClient);
                break;
            case Sina:
                auth = new SinaAuth(new Sina(context), byClient);
                break;
            default:
                auth = new MiAuth(new Mi(context, String.valueOf(Mi.APPID), ""), byClient);
                break;
        }
        // Set before returning so the Auth can report through it as soon as its auth or deAuth
        // runs; a null listener is passed on as it is.
        auth.setListener(listener);
        return auth;
    }

    public boolean auth(boolean requestUserInfo) {
        if (target == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return false;
        }
        return build().auth(requestUserInfo);
    }

    /** Whether this app is signed in with the target platform now. */
    public boolean checkAuth() {
        // The null check short-circuits, so build runs only with a target.
        return target != null && build().isAuth();
    }

    public boolean deAuth() {
        if (target == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return false;
        }
        return build().deAuth();
    }
}
