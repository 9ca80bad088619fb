package com.caltarel.meishi.platform;

/**
 * Sign-in with a social platform account (and undoing it). The result reaches the listener.
 */
public abstract class Auth<I extends PlatformAuthInfo> {

    public enum Target {
        /**
         * AuthBuilder builds a Mi sign-in for any target that is not QQ, Wechat or Sina, so a new
         * value lands there.
         */
        QQ, Wechat, Sina, Mi
    }

    private PlatformActionListener<I> listener;

    public void setListener(PlatformActionListener<I> listener) {
        this.listener = listener;
    }

    public PlatformActionListener<I> getListener() {
        return listener;
    }

    /** Starts the sign-in; false when it could not start (the listener has heard why). */
    public abstract boolean auth(boolean requestUserInfo);

    public abstract boolean deAuth();

    public abstract boolean isAuth();
}
