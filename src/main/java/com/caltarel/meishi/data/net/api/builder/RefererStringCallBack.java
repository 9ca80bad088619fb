/*
 * Keeps one shared instance that wraps a callback set through setCallBack and returns that
 * callback's Referer text URL-encoded as UTF-8.
 */
package com.caltarel.meishi.data.net.api.builder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RefererStringCallBack implements IRefererStringCallBack {
    private static RefererStringCallBack refererStringCallBack = new RefererStringCallBack();

    public static RefererStringCallBack getInstance() {
        return refererStringCallBack;
    }

    @Override
    public String getRefererString() {
        String refererString = "";
        try {
            // callBack is used directly, so setCallBack has to run before the first call;
            // URLEncoder turns spaces into "+".
            refererString = URLEncoder.encode(callBack.getRefererString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails the empty string set above is returned.
            e.printStackTrace();
        }
        return refererString;
    }

    private IRefererStringCallBack callBack;

    public void setCallBack(IRefererStringCallBack callBack) {
        this.callBack = callBack;
    }
}
