package com.caltarel.meishi.platform;

/**
 * A sign-in that runs in the platform's entry activity and comes back through
 * AuthCallbackReceiver. With byClient the platform's app must be installed (else error 2001).
 * Subclasses start their entry activity when auth()/deAuth() here return true.
 */
public abstract class AuthWithReceiver<P extends Platform, I extends PlatformAuthInfo> extends Auth<I> {

    /**
     * Same value as Share.ERROR_NOT_INSTALLED, and the code PlatformActionListener names for a
     * missing app.
     */
    public static final int ERROR_NOT_INSTALLED = 2001;

    private final P platform;
    private final boolean byClient;

    public AuthWithReceiver(P platform, boolean byClient) {
        this.platform = platform;
        this.byClient = byClient;
    }

    public P getPlatform() {
        return platform;
    }

    protected abstract boolean checkInstall();

    /**
     * Returns false without registering anything when byClient is set and the app is missing. A
     * subclass must then not start its entry activity.
     */
    private boolean prepare() {
        if (byClient && !checkInstall()) {
            if (getListener() != null) {
                getListener().onError(ERROR_NOT_INSTALLED);
            }
            return false;
        }
        // A new receiver is registered on every call. It must be in place before the entry
        // activity starts, because that activity broadcasts from onCreate.
        new AuthCallbackReceiver(getListener()).register(platform.getContext());
        return true;
    }

    @Override
    public boolean auth(boolean requestUserInfo) {
        return prepare();
    }

    @Override
    public boolean deAuth() {
        return prepare();
    }

    /**
     * Always false, since nothing here keeps a session.
     */
    @Override
    public boolean isAuth() {
        return false;
    }
}
