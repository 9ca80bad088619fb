/*
 * Starts Mi login by running the parent's receiver-based checks first and, only if they pass,
 * opening MiEntryActivity, which carries out the login and reports the result back.
 */
package com.caltarel.meishi.platform.mi;

import com.caltarel.meishi.platform.AuthWithReceiver;

public class MiAuth extends AuthWithReceiver<Mi, MiAuthInfo> {

    public MiAuth(Mi platform, boolean receiverEnable) {
        super(platform, receiverEnable);
    }

    @Override
    protected boolean checkInstall() {
        return false;
    }

    @Override
    public boolean auth(boolean requestUserInfo) {
        if (!super.auth(requestUserInfo)) return false;
        MiEntryActivity.auth(getPlatform().getContext(), requestUserInfo);
        return true;
    }
}
