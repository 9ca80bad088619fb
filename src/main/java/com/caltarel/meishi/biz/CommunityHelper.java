/*
 * Wraps two community POST requests, follow/unfollow and sign-in, plus a login gate. Each request
 * sends the gid with format=json through the shared Volley client and reports through
 * CommunityCallback. Success means a parsed result whose code equals 1; any other outcome reports
 * failure with the server message or a fixed fallback text. checkLogin reads the shared user
 * status and, when no one is logged in, shows a toast and opens the login screen for a result
 * under the caller's request code.
 */
package com.caltarel.meishi.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.ui.LoginActivityV2;

import java.util.HashMap;

public class CommunityHelper {

    public static final int COMMUNITY_TYPE = 5;
    public static final int COMMUNITY_GID = 222;
    public static final int REQCODE_SEND_TOPIC = 2;
    public static final int REQCODE_LOGIN_FOR_SEND_TOPIC = 3;
    public static final int REQCODE_LOGIN_FOR_FOCUS = 4;

    /**
     * Receives the outcome flag and a message to show; each response path in both request methods
     * ends in one onFinish call.
     */
    public interface CommunityCallback {
        public void onFinish(boolean succeed, String msg);
    }

    public static void follow(Context context, String gid, boolean follow, final CommunityCallback callback) {
        HashMap<String, String> param = new HashMap<>();
        param.put("gid", gid);
        param.put("format", "json");
        // Sent as "1" to follow and "0" to unfollow, e.g. follow=false gives "0".
        param.put("isWatch", (follow ? 1 : 0) + "");

        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/topic_centre_watch.php", BaseResult.class, param,
                new BaseResponseListener(context, "") {
                    @Override
                    public void onBaseResponse(Object object) {
                        BaseResult baseResult = (BaseResult) object;
                        // Only code 1 counts as success; a null result or any other code is a
                        // failure.
                        if (baseResult != null && baseResult.code == 1) {
                            callback.onFinish(true, baseResult.msg);
                        } else {
                            // Uses the fixed fallback when the result is null or its msg is empty,
                            // so the caller gets non-empty text to display.
                            callback.onFinish(false, baseResult == null || TextUtils.isEmpty(baseResult.msg) ? "吃得太撑，稍后再试吧" : baseResult.msg);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A Volley error carries no server message here, so the fixed fallback is
                // reported.
                callback.onFinish(false, "吃得太撑，稍后再试吧");
            }
        });
    }

    /**
     * Same request shape and result handling as follow, without the isWatch parameter.
     */
    public static void signin(Context context, String gid, final CommunityCallback callback) {
        HashMap<String, String> param = new HashMap<>();
        param.put("gid", gid);
        param.put("format", "json");

        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/topic_centre_sign_in.php", BaseResult.class, param,
                new BaseResponseListener(context, "") {
                    @Override
                    public void onBaseResponse(Object object) {
                        BaseResult baseResult = (BaseResult) object;
                        if (baseResult != null && baseResult.code == 1) {
                            callback.onFinish(true, baseResult.msg);
                        } else {
                            callback.onFinish(false, baseResult == null || TextUtils.isEmpty(baseResult.msg) ? "吃得太撑，稍后再试吧" : baseResult.msg);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onFinish(false, "吃得太撑，稍后再试吧");
            }
        });
    }

    public static final int ReqCode_SendTopic = 0x01;
    public static final int ReqCode_SendTopic_Login = 0x02;

    /**
     * Returns true when logged in; otherwise returns false after starting login, whose result
     * arrives in this activity's onActivityResult under reqCode.
     */
    public static boolean checkLogin(Activity context, int reqCode) {
        boolean isLogined = true;
        if (!UserStatus.getUserStatus().isLogin()) {
            isLogined = false;
            Toast.makeText(context, "您尚未登录，需要登录后才能操作哦", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, LoginActivityV2.class);
            // startActivityForResult needs an Activity, which is why the parameter is typed
            // Activity rather than Context.
            context.startActivityForResult(intent, reqCode);
        }
        return isLogined;
    }

}
