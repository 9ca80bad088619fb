/*
 * Stand-in for the Xiaomi account OAuth SDK's token result. The stand-in sign-in never produces one.
 */
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {

    private XiaomiOAuthResults() {
    }

    public String getAccessToken() {
        return null;
    }

    public String getMacKey() {
        return null;
    }

    public String getMacAlgorithm() {
        return null;
    }
}
