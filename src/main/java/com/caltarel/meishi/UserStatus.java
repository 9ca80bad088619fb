/*
 * Tracks who is logged in for the whole process through one lazily created instance. A user counts
 * as logged in either through the in-memory `user` with a non-empty email, or through a device
 * login kept in `UserDeviceLoginShared`. `autoLogin` restores the user saved as JSON in the
 * "config" preferences, then logs in again over the network, saves the refreshed JSON and starts
 * syncing favourites. `checkLogin` opens `LoginActivityV2` when nobody is logged in, and
 * `deviceLogin` gets a temporary account in the background. `popCombind2`, `popCombind` and
 * `combind` handle an old local login: they ask the user to merge or bind it, post the stored name
 * and password, and report the outcome through `LoginCallBack`.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.biz.DishRecipeSyncHelper;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.MsjLoginResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.tools.sharedpreference.UserDeviceLoginShared;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.loading.ILoadingDialogView;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class UserStatus {

    /**
     * The single shared instance, created on the first `getUserStatus` call and kept for the life
     * of the process.
     */
    private static UserStatus userStatus;

    /**
     * The authenticated user, or null when nobody is logged in; `autoLogin` assigns it twice,
     * first from cached JSON and then from the server reply.
     */
    public UserInfo user;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized UserStatus getUserStatus() {
        if (userStatus == null) {
            userStatus = new UserStatus();
        }
        return userStatus;
    }

    private UserStatus() {
    }

    /**
     * 是否登录 认证账号
     */
    public boolean isLogin() {
        // Both a user object and a non-empty email are required; a user whose email is null or ""
        // counts as logged out. `deviceLogin` stores its result in `UserDeviceLoginShared`, not in
        // `user`, so a device login never makes this true.
        return user != null && !TextUtils.isEmpty(user.email);
    }

    /**
     * 是否已登录 认证账号 或 设备登录
     */
    public boolean isLogin2() {
        // Short-circuits: the device-login state is only checked when there is no authenticated
        // user.
        return isLogin() || isDeviceLogin();
    }

    /**
     * 获取设备登录的用户信息
     */
    public UserInfo getDeviceUserInfo() {
        return UserDeviceLoginShared.getInstance().getUserDeviceLoginInfo();
    }

    /**
     * 是否设备登录
     */
    public boolean isDeviceLogin() {
        return UserDeviceLoginShared.getInstance().isLogin();
    }

    /**
     * 记录设备登录用户已下单
     */
    public void finishOrder() {
        UserDeviceLoginShared.getInstance().setOrder(true);
    }

    /**
     * 已登录 验证账号, 未登录跳转登录界面
     */
    public boolean checkLogin(Context baseActivity, LoginCallBack callback) {
        // The result is the login state at call time; when it is false this only opens the login
        // screen and returns at once, so the caller should stop its action and not wait for a
        // result here.
        boolean flag = isLogin();
        if (!flag) {
            Intent intent = new Intent(baseActivity, LoginActivityV2.class);
            baseActivity.startActivity(intent);
        }

        return flag;
    }

    public boolean checkLogin(Context context) {
        boolean flag = isLogin();
        if (!flag) {
            Intent intent = new Intent(context, LoginActivityV2.class);
            context.startActivity(intent);
        }

        return flag;
    }

    public boolean checkLogin(LoginCallBack callback) {
        boolean flag = isLogin();
        if (!flag) {
            // No Activity is available here, so the application context is used; starting an
            // Activity from a non-Activity context needs `FLAG_ACTIVITY_NEW_TASK`, which is why
            // the next line adds it.
            Intent intent = new Intent(UILApplication.getAppInstance(), LoginActivityV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UILApplication.getAppInstance().startActivity(intent);
        }

        return flag;
    }

    /**
     * 已登录 验证账号, 未登录则进行设备登录
     */
    @Deprecated
    public boolean checkLoginAndLogin(Activity baseActivity, LoginCallBack callback) {
        // Returns the state from before any request; the device-login result arrives later through
        // `callback`, so false here does not mean that login failed.
        boolean flag = isLogin2();
        if (!flag) {
            deviceLogin(baseActivity, callback);
        }

        return flag;
    }

    /**
     * 自动验证登录
     *
     * @param context
     */
    public void autoLogin(final Context context) {
        // Reads the same "config" file and "user" key that the success handler below writes the
        // refreshed JSON to.
        final SharedPreferences sp_config = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        String user = sp_config.getString("user", null);
        Log.d("autoLogin", "user saved " + (user != null));
        // Both a missing value and an empty string skip the whole restore.
        if (user != null && !"".equals(user)) {
            Gson gson = new Gson();
            try {
                UserInfo user_info = gson.fromJson(user, UserInfo.class);
                // The cached user is set before the server confirms it, so `isLogin` can already
                // be true offline or if the request fails.
                getUserStatus().user = user_info;
                // Without a network the cached user stays in place and no sync runs.
                if (NetHelper.isNetWork(context)) {
                    HashMap<String, String> data = new HashMap<>();
                    try {
                        // Builds an HTTP Basic header from the Base64 of "email:password" encoded
                        // as UTF-8; Java always supports UTF-8, so the catch below does not run in
                        // practice.
                        data.put("Authorization", "Basic " + BASE64Encoder.encode((user_info.email + ":" + user_info.password).getBytes("utf-8")));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/login.php", MsjLoginResult.class, data, UrlHelper.getMsjLoginBody(),
                            new BaseResponseListener(context, "") {
                                @Override
                                public void onBaseResponse(Object response) {
                                    MsjLoginResult msjLoginResult = (MsjLoginResult) response;
                                    if (msjLoginResult != null) {
                                        //记录login后用户信息
                                        getUserStatus().user = msjLoginResult.user;
                                        SharedPreferences.Editor editor = sp_config.edit();
                                        editor.putString("user", msjLoginResult.user_json);
                                        // `commit` writes to disk synchronously before continuing,
                                        // unlike `apply`.
                                        editor.commit();

                                        UserInfo user_info = UserStatus.getUserStatus().user;
                                        // Reads back the user just assigned; if the server reply
                                        // had no user, the sync and address steps are skipped.
                                        if (user_info != null) {
                                            //登陆后同步下载用户收藏食单
                                            DishRecipeSyncHelper.getInstance().loginDishSynchronize(context, user_info);

                                            //登陆后同步下载用户收藏菜谱
                                            DishRecipeSyncHelper.getInstance().loginRecipeSynchronize(context, user_info);

                                            // The has-address flag is true only when `is_address`
                                            // is exactly "1"; null, empty or any other value gives
                                            // false.
                                            OldVersionProxy.getInstance().setHasAddress(!TextUtils.isEmpty(user_info.is_address) && user_info.is_address.equals("1"));
                                            OldVersionProxy.getInstance().onLoginSuccess();
                                        }
                                    }
                                }
                            },
                            null);
                }
            } catch (JsonSyntaxException e) {
                // Malformed saved JSON ends here; `fromJson` throws before the assignment, so
                // `user` keeps its earlier value.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设备登录
     */
    @Deprecated
    public void deviceLogin(final Activity activity, final LoginCallBack callback) {
        // Only a `LoadingActivity` shows a loading indicator; both the success and the error
        // listener close it.
        if (activity != null && activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).showLoading();
        }
        UILApplication.volleyHttpClient.post2("http://api.cookbook.example/v6/silent_login.php", UserInfo.class, null, new BaseResponseListener(UILApplication.getAppInstance(), "") {
            @Override
            public void onBaseResponse(Object response) {
                UserInfo result = (UserInfo) response;
                // Success needs both `code == 1` and `is_tmp_account == 1`; any other reply saves
                // nothing and reports false.
                if (result.code == 1 && result.is_tmp_account == 1) {
                    UserDeviceLoginShared.getInstance().saveUserDeviceLoginInfo(result);

                    if (callback != null) {
                        callback.onLogin(true);
                    }

                } else {
                    if (callback != null) {
                        callback.onLogin(false);
                    }
                }

                // The loading indicator is closed after the callback has run.
                if (activity != null && activity instanceof LoadingActivity) {
                    ((LoadingActivity) activity).closeLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onLogin(false);
                }

                if (activity != null && activity instanceof LoadingActivity) {
                    ((LoadingActivity) activity).closeLoading();
                }
            }
        });
    }

    /**
     * Endpoint that merges the old local account, posted to by `combind`.
     */
    private static final String COMBIND_URL = "https://shopapi.cookbook.example/mobile/index.php?act=tmp&op=user_combine";

    /**
     * 本地登录用户 每三次弹出一次合并对话框
     */
    public void popCombind2(Activity activity, LoginCallBack callback) {
        // Only applies to users with an old local login who have no authenticated account.
        if (OldVersionProxy.getInstance().isLocalLogin() && !isLogin()) {
            // The dialog appears when the counter is a multiple of 3: values 0, 3 and 6 show it,
            // while 1, 2, 4 and 5 skip it.
            if (UserDeviceLoginShared.getInstance().getTime() % 3 == 0) {
                popCombind(activity, callback);
            }
            // Updates the counter on every qualifying call, whether or not the dialog was shown.
            UserDeviceLoginShared.getInstance().setTime();
        }
    }

    public void popCombind(Activity activity, LoginCallBack callback) {
        popCombind(activity, callback, false);
    }

    public void popCombind(final Activity activity, final LoginCallBack callback, boolean combind) {
        // Without a local login the callback gets false at once and no dialog is shown.
        if (OldVersionProxy.getInstance().isLocalLogin()) {
            //已登录的用户提示 同步记录
            if (isLogin()) {
                // Authenticated users are offered a merge: confirming runs `combind`, which
                // reports through `callback`, and cancelling reports false. The dialog cannot be
                // dismissed, so one of the two buttons always decides.
                new MessageDialog(activity).setMessage("您还有未同步的信息，是否同步？\n*若不合并，账号信息可能会丢失")
                        .setPositiveButton("同步", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                combind(activity, callback);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (callback != null) {
                                    callback.onLogin(false);
                                }
                            }
                        })
                        .setCanCancel(false)
                        .show();
            } else {
                //未登录的用户提示 绑定账号
                new MessageDialog(activity).setMessage("您还未绑定账号，为了确保正常收货，请前往绑定")
                        .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, LoginActivityV2.class).putExtra("combind_device", true);
                                activity.startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setCanCancel(false)
                        .show();
            }
        } else {
            callback.onLogin(false);
        }
    }

    /**
     * 合并
     */
    public void combind(final Activity activity, final LoginCallBack callback) {
        // A loading dialog is used only when the Activity implements `ILoadingDialogView`; both
        // response paths dismiss it through `finalLoader`.
        ILoadingDialogView loader = null;
        if (activity instanceof ILoadingDialogView) {
            loader = (ILoadingDialogView) activity;
        }

        if (loader != null) {
            loader.showLoadingDialog();
        }

        Map<String, String> map = new HashMap<>();
        // Expects the local user name at index 0 and the password at index 1.
        String[] users = OldVersionProxy.getInstance().getUserLocalInfo();
        map.put("user_name", users[0]);
        map.put("password", users[1]);
        final ILoadingDialogView finalLoader = loader;
        UILApplication.volleyHttpClient.post2(COMBIND_URL, BaseResult.class, map, new BaseResponseListener(UILApplication.getAppInstance(), "") {
            @Override
            public void onBaseResponse(Object response) {
                BaseResult result = (BaseResult) response;
                // Only `code == 1` clears the local login, so after a failed merge `isLocalLogin`
                // stays true and the user will be asked again.
                if (result.code == 1) {
                    OldVersionProxy.getInstance().clearLocalLogin();
                }

                // Shows the server's message whenever there is one, on success or failure.
                if (!TextUtils.isEmpty(result.msg) && activity != null) {
                    Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                }

                if (callback != null) {
                    // The callback runs before the loading dialog is dismissed.
                    callback.onLogin(result.code == 1);
                }

                if (finalLoader != null) {
                    finalLoader.dismissLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (activity != null) {
                    // On a network error a generic toast is shown in place of a server message.
                    Toast.makeText(activity, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }

                if (callback != null) {
                    callback.onLogin(false);
                }

                if (finalLoader != null) {
                    finalLoader.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 登录回调
     */
    public interface LoginCallBack {
        /**
         * `isLogin` is true only when the login or merge succeeded.
         */
        void onLogin(boolean isLogin);
    }

    /**
     * A ready-made callback that ignores success and, on failure, shows the generic toast using
     * the application context, so it works without any Activity.
     */
    public static class SimpleLoginCallBack implements LoginCallBack {
        @Override
        public void onLogin(boolean isLogin) {
            if (!isLogin) {
                Toast.makeText(UILApplication.getAppInstance(), "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final int TYPE_LOGIN = 1;
    private static final int TYPE_START = 2;
    private static final int TYPE_ORDER = 3;
}
