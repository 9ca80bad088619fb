/*
 * Connects QQ login to the shared receiver-based flow. Install checks go to the QQ platform, auth
 * and deAuth run the parent checks before delegating to QQEntryActivity, and the login state comes
 * from the platform API.
 */
package com.caltarel.meishi.platform.qq;

import com.caltarel.meishi.platform.AuthWithReceiver;

public class QQAuth extends AuthWithReceiver<QQ, QQAuthInfo> {

    public QQAuth(QQ platform, boolean receiverEnable) {
        super(platform, receiverEnable);
    }

    @Override
    protected boolean checkInstall() {
        return getPlatform().checkInstall();
    }

    @Override
    public boolean auth(boolean requestUserInfo) {
        if (!super.auth(requestUserInfo)) return false;
        QQEntryActivity.auth(getPlatform().getContext(), requestUserInfo);
        return true;
    }

    @Override
    public boolean deAuth() {
        if (!super.deAuth()) return false;
        QQEntryActivity.deAuth(getPlatform().getContext());
        return true;
    }

    @Override
    public boolean isAuth() {
        // Reports the QQ API object's readiness rather than any state kept by this class or its
        // parent.
        return getPlatform().getApi().isReady();
    }
}
