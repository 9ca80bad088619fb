/*
 * Static facade over two login sources: server login checks go through NewVersionProxy, while
 * device (local) login state, logout and stored credentials come from UserControl. Credentials are
 * returned in new Login objects. The nested UserLogin interface describes a screen that reacts to
 * login events.
 */
package com.caltarel.meishi.utils.user;

import android.content.Context;

import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.presentation.model.user.Login;
import com.caltarel.meishi.zzz.NewVersionProxy;

public class UserControlProxy {

    private static final String RXBUS_TAG_LOGIN = "rx_login";
    private static final String RXBUS_TAG_LOCAL_LOGIN = "rx_local_login";
    private static final int REQUEST_CODE_LOGIN = 10011;

    public static boolean checkLogin(Context activity) {
        return NewVersionProxy.getInstance().checkLogin(activity);
    }

    public static boolean isLogin() {
        return NewVersionProxy.getInstance().isLogin();
    }



    /**
     * Reports device login only, unlike isLocalLogin below, which also counts a server login.
     */
    public static boolean isDeviceLogin() {
        return UserControl.getInstance().isLocalLogin();
    }

    public static boolean isLocalLogin() {
        return UserControl.getInstance().isLocalLogin() || isLogin();
    }

    public static void logout() {
        UserControl.getInstance().logout();
    }

    /**
     * Never returns null: with no stored login, the result is a Login with no username or password
     * set.
     */
    public static Login getLoginInfo() {
        Login login = new Login();
        if (UserControl.getInstance().getLoginInfo() != null)
        {
            login.setUsername(UserControl.getInstance().getLoginInfo().getUsername());
            login.setPassword(UserControl.getInstance().getLoginInfo().getPassword());
        }
        return login;
    }

    /**
     * Same as getLoginInfo, but reads the local (device) credentials.
     */
    public static Login getLocalLoginInfo() {
        Login login = new Login();
        if (UserControl.getInstance().getLocalLoginInfo() != null)
        {
            login.setUsername(UserControl.getInstance().getLocalLoginInfo().getUsername());
            login.setPassword(UserControl.getInstance().getLocalLoginInfo().getPassword());
        }
        return login;
    }

    /**
     * 用于监听登陆事件并且捕获
     */
    public static interface UserLogin
    {
        /**
         * These constants hold the same values as the outer class's private constants of the same
         * names.
         */
        int REQUEST_CODE_LOGIN = 10011;
        String RXBUS_TAG_LOGIN = "rx_login";
        String RXBUS_TAG_LOCAL_LOGIN = "rx_local_login";

        /**
         * 登陆成功的回调
         */
        void onUserLogin();

        /**
         * 检查是否登陆
         */
        boolean isLogin();

        /**
         * 是否设备登陆
         */
        boolean isLocalLogin();

        /**
         * 检查是否登陆服务端和local
         * 若查询的本地登陆未登陆，则跳转登陆
         */
        boolean checkLogin();

        /**
         * 检查本地设备是否登陆
         */
        boolean checkLocalLogin();


    }
}
