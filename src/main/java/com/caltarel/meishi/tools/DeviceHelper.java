/*
 * Static helpers for device and app identity, screen size, the soft keyboard, permission checks
 * and dialing. Several identity values depend on READ_PHONE_STATE and fall back to an empty string
 * or a generated UUID. sendDeviceTokenToServer reads a stored push token and three push opt-in
 * flags from the "config" preferences and posts them through the application's Volley client.
 * After a successful upload with no flags stored yet, it writes all three flags as "1". getUA also
 * writes the user agent it computes into the same preferences.
 */
package com.caltarel.meishi.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;

import java.net.URLEncoder;
import java.util.HashMap;

public class DeviceHelper {
    private static String TAG = "DeviceHelper";
    /**
     * 获得设备名
     */
    public static String getDeviceName() {

        String deviceName = "";
        try {
            // URL-encodes the model so it can go into a query string, for example "Pixel 5"
            // becomes "Pixel+5"; this overload uses the platform default charset.
            deviceName = URLEncoder.encode(Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceName;
    }

    /**
     * 获得操作系统的版本
     */
    public static String getOsVersion(Context appContext) {

        String osVersion = "";
        // Gives the OS release only when READ_PHONE_STATE is granted; otherwise it returns an
        // empty string.
        if (checkPhoneState(appContext))
            osVersion = Build.VERSION.RELEASE;
        return osVersion;
    }

    /**
     * 获得设备id
     */
    public static String getDeviceId(Context appContext) {
        // A null context, a missing permission or a null id from TelephonyManager each yield an
        // empty string.
        if (null == appContext)
            return "";
        String deviceId = "";
        if (checkPhoneState(appContext)) {
            TelephonyManager tm = (TelephonyManager) appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        }
        if (deviceId == null)
            deviceId = "";
        return deviceId;
    }

    public static String getDeviceId() {
        return getDeviceId(UILApplication.getAppInstance());
    }

    /**
     * Asks PackageManager whether this package holds READ_PHONE_STATE; checkPermissions below uses
     * ContextCompat for any permission instead.
     */
    public static boolean checkPhoneState(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm
                .checkPermission(Manifest.permission.READ_PHONE_STATE, context
                        .getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 获得ANDROID_ID
     */
    public static String getAndroidID(Context appContext) {
        // Any exception is printed and the result stays empty; if the setting is not found, the
        // lookup returns null instead.
        String deviceId = "";
        try {
            deviceId = Settings.System.getString(
                    appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return deviceId;
    }

    /**
     * 获得UserAgent
     */
    public static String getUA(Context context) {
        String ua = "";
        try {
            SharedPreferences sp_config = context.getSharedPreferences(
                    "config", Context.MODE_PRIVATE);
            // Creates a WebView only to read its default user agent, then appends the app marker
            // and version name, giving "<webview UA> cookapp
            // model:android;Version:cookapp<versionName>;".
            WebView webview = new WebView(context);
            webview.layout(0, 0, 0, 0);
            WebSettings settings = webview.getSettings();
            ua = settings.getUserAgentString() + " cookapp model:android;Version:cookapp"
                    + StringUtil.getVersionName(context) + ";";
            // Stores the result under DeviceHelper_UA; commit writes it synchronously before the
            // method returns.
            sp_config.edit().putString("DeviceHelper_UA", ua).commit();
        } catch (Exception e) {

            e.printStackTrace();
        }

        return ua;
    }

    /**
     * 获得Channel
     */
    public static String getUmengChannel(Context context) {
        // The context argument is not used; the channel comes from the UMENG_CHANNEL meta-data,
        // read through the application instance.
        return StringUtil.getMetaValue(UILApplication.getAppInstance(),
                "UMENG_CHANNEL");
    }

    /**
     * 上传device token
     */
    public static void sendDeviceTokenToServer(Context context) {
        final SharedPreferences sp_config = context.getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        String umeng_device_token = sp_config.getString(
                "umeng_push_device_token", "");
        Logger.e(TAG, umeng_device_token);
        // Nothing is sent when no token is stored.
        if (!TextUtils.isEmpty(umeng_device_token)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("device_token", umeng_device_token);
            params.put("device_type", "android");
            Logger.e("device_token", umeng_device_token);
            final String pushPrivateMsg = sp_config.getString(
                    "access_push_private_msg", "");
            final String pushNewsOperation = sp_config.getString(
                    "access_push_news_operation", "");
            final String pushArticle = sp_config.getString(
                    "access_push_article", "");
            // If all three flags are unset, every type is requested; otherwise only flags equal to
            // "1" are listed, so private "1", news "0" and article "1" give "1,3".
            String type = "";
            if (TextUtils.isEmpty(pushPrivateMsg)
                    && TextUtils.isEmpty(pushNewsOperation)
                    && TextUtils.isEmpty(pushArticle))
                type = "1,2,3";
            else {
                if ("1".equals(pushPrivateMsg)) {
                    type += "1";
                }
                if ("1".equals(pushNewsOperation)) {
                    type += TextUtils.isEmpty(type) ? "2" : ",2";
                }
                if ("1".equals(pushArticle)) {
                    type += TextUtils.isEmpty(type) ? "3" : ",3";
                }
            }
            params.put("type", type);

            // on_off is "1" when any flag is "1"; with all flags unset it is "0", while type is
            // "1,2,3".
            String access_push = "";
            if ("1".equals(pushPrivateMsg) || "1".equals(pushNewsOperation)
                    || "1".equals(pushArticle))
                access_push = "1";
            else
                access_push = "0";
            params.put("on_off", access_push);

            UILApplication.volleyHttpClient.post(
                    "http://api.cookbook.example/v6/submit_device_token.php?format=json", BaseResult.class,
                    params, new BaseResponseListener(context, "") {
                        @Override
                        public void onBaseResponse(Object response) {
                            BaseResult result = (BaseResult) response;

                            // On code 1, if the flags captured before the request were all unset,
                            // stores all three as "1", so later uploads send explicit values.
                            if (result.code == 1) {
                                if (TextUtils.isEmpty(pushPrivateMsg)
                                        && TextUtils.isEmpty(pushNewsOperation)
                                        && TextUtils.isEmpty(pushArticle)) {
                                    SharedPreferences.Editor editor = sp_config.edit();
                                    editor.putString(
                                            "access_push_private_msg",
                                            "1");
                                    editor.putString(
                                            "access_push_news_operation",
                                            "1");
                                    editor.putString(
                                            "access_push_article",
                                            "1");
                                    editor.commit();
                                }
                            } else {
                                Logger.d(this.getClass(), "上传失败");
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError arg0) {
                            Logger.d(this.getClass(), "上传出错");

                        }
                    });
        }
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = UILApplication.getAppInstance().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = UILApplication.getAppInstance().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * These overloads read metrics from the given context's resources instead of the
     * application's.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 显示或隐藏软键盘
     */
    public static void toggleInput(View view, boolean show) {
        // Showing asks for focus first, because the input method attaches to the focused view;
        // hiding uses the view's window token.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 获取默认的UserAgent信息（型号、版本、udid、渠道）
     */
    public static String getDefaultUserAge() {
        // udid prefers the telephony device id; a SecurityException or a null id falls back to a
        // UUID from DeviceUuidFactory.
        TelephonyManager telephonyManager = (TelephonyManager) UILApplication.getAppInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String udid = null;
        try {
            udid = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if(udid==null)
            udid = new DeviceUuidFactory(UILApplication.getAppInstance()).getDeviceUuid().toString();

        String channel =  StringUtil.getMetaValue(UILApplication.getAppInstance(), "UMENG_CHANNEL");
        StringBuilder temp = new StringBuilder();
        // Produces "model:android;Version:cookapp<versionName>;udid:<udid>;channel:<channel>;".
        temp.append("model:android")
                .append(";Version:cookapp").append(StringUtil.getVersionName(UILApplication.getAppInstance()))
                .append(";udid:").append(udid)
                .append(";channel:").append(channel).append(";");
        return temp.toString() ;
    }
    /**
     *  权限判断
     * @param permission 权限名称
     */
    public static boolean checkPermissions(Context context, String permission) {
        // Runtime permission check for any permission name, true only when it is granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /***
     * 拨号
     * @param number 号码
     */
    public static void call(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" +number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
