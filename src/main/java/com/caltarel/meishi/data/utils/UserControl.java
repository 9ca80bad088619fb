/*
 * Manages the signed-in user by storing the login details, the local login details and the user
 * profile as JSON strings in one preference store, held by the nested UserSharedPreferences.
 * UserControl passes each call on to that store and checks login state before reads: getUserInfo
 * and getLoginInfo return null unless the login entry is non-empty, and getLocalLoginInfo returns
 * null unless the local login entry is non-empty. Clearing an entry writes an empty string, which
 * isLogin and isLocalLogin read as logged out. So logout empties the login and user entries but
 * keeps the local login entry.
 */
package com.caltarel.meishi.data.utils;

import android.content.Context;
import android.text.TextUtils;

import com.caltarel.meishi.common.MeiShiJ;
import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

import javax.inject.Inject;

/**
 * 用户管理
 */

public class UserControl {

    private UserSharedPreferences userSharedPreferences;

    private static UserControl uc;

    /**
     * Builds one shared instance on the first call, using the context from MeiShiJ. The injected
     * constructor can still create other instances on their own.
     */
    public static UserControl getInstance() {
        if (uc == null) {
            uc = new UserControl(new UserSharedPreferences(MeiShiJ.getInstance().getContext()));
        }
        return uc;
    }

    @Inject
    UserControl(UserSharedPreferences userSharedPreferences) {
        this.userSharedPreferences = userSharedPreferences;
    }

    public boolean isLogin() {
        return userSharedPreferences.isLogin();
    }

    public boolean isLocalLogin() {
        return userSharedPreferences.isLocalLogin();
    }

    public void logout(){
        clearLoginInfo();
        clearUserInfo();
    }

    public void clearLoginInfo() {
        userSharedPreferences.clearLoginInfo();
    }

    public void clearLocalLoginInfo(){
        userSharedPreferences.clearLocalLoginInfo();
    }

    public void clearUserInfo(){
        userSharedPreferences.clearUserInfo();
    }

    public void saveUserInfo(UserEntity user) {
        userSharedPreferences.setUserInfo(user);
    }

    public void saveLoginInfo(LoginEntity login) {
        userSharedPreferences.setLoginInfo(login);
    }

    public void saveLocalLoginInfo(LoginEntity login) {
        userSharedPreferences.setLocalLoginInfo(login);
    }

    /**
     * Reads the profile without checking isLogin, so it can still return an id after
     * clearLoginInfo alone. It returns an empty string only when the parsed profile is null.
     */
    public String getUserId() {
        return userSharedPreferences.getUserInfo() == null ? "" :userSharedPreferences.getUserInfo().getId();
    }

    public UserEntity getUserInfo(){
        return isLogin() ? userSharedPreferences.getUserInfo() : null;
    }

    public LoginEntity getLoginInfo() {
        return isLogin() ? userSharedPreferences.getLoginInfo() : null;
    }

    public LoginEntity getLocalLoginInfo() {
        return isLocalLogin() ? userSharedPreferences.getLocalLoginInfo() : null;
    }

    static class UserSharedPreferences extends SharePreferencePlus {

        private static final String NAME = "_msj_u";
        private static final String ITEM_LOGIN_INFO = "l";
        private static final String ITEM_USER_INFO = "u";
        private static final String ITEM_LOCAL_LOGIN_INFO = "ll";

        @Inject
        UserSharedPreferences(Context context) {
            super(context, NAME);
        }

        /**
         * A login counts only while its JSON string is non-empty. A key that was never set reads
         * as the empty string default, so this returns false.
         */
        boolean isLogin(){
            return !TextUtils.isEmpty(getStringValue(ITEM_LOGIN_INFO, ""));
        }

        boolean isLocalLogin(){
            return !TextUtils.isEmpty(getStringValue(ITEM_LOCAL_LOGIN_INFO, ""));
        }

        /**
         * Writes an empty string instead of removing the key; isLogin treats that as logged out.
         */
        void clearLoginInfo(){
            editStringValue(ITEM_LOGIN_INFO, "");
        }

        void clearLocalLoginInfo(){
            editStringValue(ITEM_LOCAL_LOGIN_INFO, "");
        }

        void clearUserInfo(){
            editStringValue(ITEM_USER_INFO, "");
        }

        LoginEntity getLocalLoginInfo(){
            return JsonParser.parseObject(getStringValue(ITEM_LOCAL_LOGIN_INFO, ""), LoginEntity.class);
        }

        void setLocalLoginInfo(LoginEntity localLoginInfo){
            editStringValue(ITEM_LOCAL_LOGIN_INFO, JsonParser.toJson(localLoginInfo));
        }

        LoginEntity getLoginInfo(){
            return JsonParser.parseObject(getStringValue(ITEM_LOGIN_INFO, ""), LoginEntity.class);
        }

        void setLoginInfo(LoginEntity entity){
            editStringValue(ITEM_LOGIN_INFO, JsonParser.toJson(entity));
        }

        UserEntity getUserInfo(){
            return JsonParser.parseObject(getStringValue(ITEM_USER_INFO, ""), UserEntity.class);
        }

        /**
         * Stores the whole entity as JSON. getUserInfo parses it back into a new UserEntity.
         */
        void setUserInfo(UserEntity entity){
            editStringValue(ITEM_USER_INFO, JsonParser.toJson(entity));
        }

    }
}
