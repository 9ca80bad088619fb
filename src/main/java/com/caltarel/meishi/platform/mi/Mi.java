/*
 * Describes the Mi login platform and holds the fixed values its login flow reads: the preferences
 * file name, the key under which the access token is stored, the redirect URL, the app id and the
 * requested scopes. The install check, registration and API access do nothing here.
 */
package com.caltarel.meishi.platform.mi;

import android.content.Context;

import com.caltarel.meishi.platform.Platform;

public class Mi extends Platform {

    public static final String NAME = "Mi";
    public static final String PREFERENCES_NAME = "mi_login";
    public static final String SP_ACCESS_TOKEN = "mi_login_access_token";
    public static final String REDIRECT_URL = "http://www.recipes.example";
    public static final Long APPID = 0L;
    public static final int[] SCOPES = new int[]{1, 3};

    public Mi(Context context, String appId, String appKey) {
        super(context, appId, appKey);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean checkInstall() {
        return false;
    }

    @Override
    public void register() {

    }

    @Override
    public Object getApi() {
        return null;
    }
}
