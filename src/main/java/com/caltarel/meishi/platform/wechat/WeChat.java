/*
 * Describes WeChat as a Platform: checkInstall reports whether the WeChat package is installed,
 * which Share and WeChatAuth test before a by-client action. register has an empty body and getApi
 * always returns null.
 */
package com.caltarel.meishi.platform.wechat;

import android.content.Context;

import com.caltarel.meishi.platform.Platform;

/**
 * WeChat. No WeChat SDK is linked: sign-in runs through the wxapi.WXEntryActivity, which reports
 * cancel.
 */
public class WeChat extends Platform {

    public static final String NAME = "Wechat";
    public static final String PACKAGE = "com.tencent.mm";

    public WeChat(Context context) {
        super(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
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
