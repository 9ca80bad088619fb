/*
 * Loads a URL into a WebView with request headers, adding HTTP Basic authentication built from the
 * current user's email and password only when a user is set.
 */
package com.caltarel.meishi.tools;

import android.webkit.WebView;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class MyWebViewGetUtils {
    public static void loadUrl(String url, WebView myweb){
        HashMap<String, String> headers = new HashMap();
        try {
            if (UserStatus.getUserStatus().user != null) {
                headers.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The User-Agent header is added even when no user is set or when encoding fails.
        headers.put("User-Agent", DeviceHelper.getDefaultUserAge());
        myweb.loadUrl(url, headers);
    }
}
