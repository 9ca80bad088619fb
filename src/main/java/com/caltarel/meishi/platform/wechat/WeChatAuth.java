/*
 * Signs in to and out of WeChat: the base class first decides whether the action may go ahead,
 * then the WeChat entry activity opens and answers by broadcast. requestUserInfo reaches only the
 * base class.
 */
package com.caltarel.meishi.platform.wechat;

import com.caltarel.meishi.platform.AuthWithReceiver;

public class WeChatAuth extends AuthWithReceiver<WeChat, WeChatAuthInfo> {

    public WeChatAuth(WeChat platform, boolean byClient) {
        super(platform, byClient);
    }

    @Override
    protected boolean checkInstall() {
        return getPlatform().checkInstall();
    }

    @Override
    public boolean auth(boolean requestUserInfo) {
        // A false from the base class returns here, so no activity starts.
        if (!super.auth(requestUserInfo)) return false;
        WeChatEntryActivity.auth(getPlatform().getContext());
        return true;
    }

    @Override
    public boolean deAuth() {
        if (!super.deAuth()) return false;
        WeChatEntryActivity.deAuth(getPlatform().getContext());
        return true;
    }
}
