package com.caltarel.meishi.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.caltarel.meishi.UILApplication;

import java.io.File;

/**
 * App-wide facts for code that has no context of its own: the application context, the folders
 * for files and the image cache, the network type and the distribution channel.
 */
public class MeiShiJ {

    private static final MeiShiJ INSTANCE = new MeiShiJ();

    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    private MeiShiJ() {
    }

    public static MeiShiJ getInstance() {
        return INSTANCE;
    }

    /**
     * The application context; null before the application is created.
     */
    public Context getContext() {
        UILApplication app = UILApplication.getAppInstance();
        return app == null ? null : app.getApplicationContext();
    }

    /**
     * Folder for downloaded files: the app's external files folder, or its internal one when no
     * external storage is available.
     */
    public String getFilePath() {
        Context context = getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public String getImageCachePath() {
        File dir = new File(getContext().getCacheDir(), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public boolean isWifi() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The channel named by the manifest's UMENG_CHANNEL meta-data, or "official" without one.
     */
    public String getChannelId() {
        Context context = getContext();
        if (context != null) {
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    Object channel = ai.metaData.get(CHANNEL_META_KEY);
                    if (channel != null) {
                        return String.valueOf(channel);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return DEFAULT_CHANNEL;
    }
}
