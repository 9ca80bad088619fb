package com.caltarel.meishi.platform.qq;

import android.content.Context;

import com.caltarel.meishi.platform.Platform;

/**
 * QQ. No QQ SDK is linked: sign-in and share run through QQEntryActivity, which reports cancel.
 */
public class QQ extends Platform {

    public static final String NAME = "QQ";
    /**
     * Looked up through PackageManager by checkInstall.
     */
    public static final String PACKAGE = "com.tencent.mobileqq";

    /** Session state of this app's QQ sign-in; there is no session without the SDK. */
    public static class Api {
        /**
         * Always false, so callers never see a ready session.
         */
        public boolean isReady() {
            return false;
        }
    }

    private final Api api = new Api();

    public QQ(Context context) {
        super(context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean checkInstall() {
        return isPackageInstalled(PACKAGE);
    }

    /**
     * Nothing to register without the SDK.
     */
    @Override
    public void register() {
    }

    @Override
    public Api getApi() {
        return api;
    }
}
