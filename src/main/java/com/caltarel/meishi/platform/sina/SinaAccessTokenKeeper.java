package com.caltarel.meishi.platform.sina;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The Weibo access token of this app, kept in the "sina_weibo_token" preferences.
 */
public class SinaAccessTokenKeeper {

    private static final String PREFERENCES_NAME = "sina_weibo_token";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EXPIRES = "expires_at";

    private final SharedPreferences sp;

    public SinaAccessTokenKeeper(Context context) {
        // Application context, so the keeper holds no activity.
        sp = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** A token is kept and not expired. */
    public boolean isAuth() {
        // Needs a non-empty token and an expiry in epoch milliseconds later than now. A missing
        // expiry reads as 0 and counts as expired.
        return !TextUtils.isEmpty(sp.getString(KEY_TOKEN, null))
                && sp.getLong(KEY_EXPIRES, 0) > System.currentTimeMillis();
    }

    public void clear() {
        // Clears the whole file, token and expiry alike. commit writes synchronously.
        sp.edit().clear().commit();
    }
}
