/*
 * Describes Sina Weibo as a Platform: checkInstall reports whether the Weibo package is installed,
 * which is what Share tests before a by-client share. register has an empty body and getApi always
 * returns null.
 */
package com.caltarel.meishi.platform.sina;

import android.content.Context;

import com.caltarel.meishi.platform.Platform;

/**
 * Sina Weibo. No Weibo SDK is linked: sign-in runs through SinaWeiboEntryActivity, which reports
 * cancel.
 */
public class Sina extends Platform {

    public static final String NAME = "SinaWeibo";
    public static final String PACKAGE = "com.sina.weibo";

    public Sina(Context context) {
        super(context, "YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean checkInstall() {
        return isPackageInstalled(PACKAGE);
    }

    @Override
    public void register() {
    }

    @Override
    public Object getApi() {
        return null;
    }
}
