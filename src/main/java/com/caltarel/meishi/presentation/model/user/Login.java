/*
 * Login model extended only with the integer constants 1 to 4, naming the local, mobile, email and
 * nickname login kinds.
 */
package com.caltarel.meishi.presentation.model.user;

import com.caltarel.meishi.domain.entity.user.LoginModel;

public class Login extends LoginModel {
    /**
     * 本地登录
     */
    public static final int LOGIN_TYPE_LOCAL = 1;
    /**
     * 手机登录
     */
    public static final int LOGIN_TYPE_MOBILE = 2;
    /**
     * 邮箱登录
     */
    public static final int LOGIN_TYPE_EMAIL = 3;
    /**
     * 昵称登录
     */
    public static final int LOGIN_TYPE_NICKNAME = 4;
}
