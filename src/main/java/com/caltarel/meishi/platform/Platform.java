package com.caltarel.meishi.platform;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * A social platform (QQ, WeChat, Weibo, Xiaomi) with the app id and key this app has there.
 */
public abstract class Platform {

    private final Context context;
    private final String appId;
    private final String appKey;

    public Platform(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getName();

    /** Whether the platform's own app is installed on this device. */
    public abstract boolean checkInstall();

    public abstract void register();

    /**
     * Each platform returns its own type. QQ returns QQ.Api, while Sina and WeChat return null.
     */
    public abstract Object getApi();

    /** Whether an app with this package name is installed. */
    protected boolean isPackageInstalled(String packageName) {
        try {
            // Flags 0 because only presence matters. Absence shows only as NameNotFoundException,
            // which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
