/*
 * Runs Sina Weibo sign-in through the shared receiver-based auth flow: auth and deAuth run the
 * superclass step first, and start SinaWeiboEntryActivity only when that step reports the request
 * as sent.
 */
package com.caltarel.meishi.platform.sina;

import com.caltarel.meishi.platform.AuthWithReceiver;

public class SinaAuth extends AuthWithReceiver<Sina, SinaAuthInfo> {

    public SinaAuth(Sina platform, boolean loginByClient) {
        super(platform, loginByClient);
    }


    @Override
    protected boolean checkInstall() {
        return getPlatform().checkInstall();
    }


    @Override
    public boolean auth(boolean requestUserInfo) {
        boolean sended = super.auth(requestUserInfo);
        if (sended) {
            SinaWeiboEntryActivity.auth(getPlatform().getContext(), requestUserInfo);
        }
        return sended;
    }

    @Override
    public boolean deAuth() {
        boolean sended = super.deAuth();
        if (sended) {
            SinaWeiboEntryActivity.deAuth(getPlatform().getContext());
        }
        return sended;
    }

    @Override
    public boolean isAuth() {
        // A new keeper is built on every call, so this object caches no token state between
        // checks.
        SinaAccessTokenKeeper token = new SinaAccessTokenKeeper(getPlatform().getContext());
        return token.isAuth();
    }


}
