/*
 * Stores one temporary device-login account (name, password and id), a counter and an order flag
 * in the preference store named by NAME, through the parent class's typed getters and editors. The
 * string readers fall back to "", and getUserDeviceLoginInfo rebuilds a UserInfo from the saved
 * values. isLogin depends only on the saved id, so it turns true only after
 * saveUserDeviceLoginInfo has written a non-empty user_id.
 */
package com.caltarel.meishi.tools.sharedpreference;

import android.text.TextUtils;

import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.mode.UserInfo;

/**
 * 设备登录存储
 */
public class UserDeviceLoginShared extends SharePreferencePlus {
    private static UserDeviceLoginShared us;
    private static final String NAME = "udls";

    private static final String ITEM_TIEM = "times";
    private static final String ITEM_NAME = "name";
    private static final String ITEM_PASS = "pass";
    private static final String ITEM_ID = "id";
    private static final String HAS_ORDER = "has_order";


    /**
     * Creates the instance on the first call and returns that same object afterwards; the public
     * constructor can still build more instances over the same store name.
     */
    public static UserDeviceLoginShared getInstance() {
        if (us == null) {
            us = new UserDeviceLoginShared();
        }
        return us;
    }

    public UserDeviceLoginShared() {
        super(NAME);
    }

    /**
     * 读取保存的设备登录用户信息
     * @return 临时账号的用户信息
     */
    public UserInfo getUserDeviceLoginInfo() {
        UserInfo mUserInfo = new UserInfo();
        mUserInfo.user_name = getUsername();
        mUserInfo.password = getPassword();
        // Set to 1 whatever was saved, because only name, password and id are stored.
        mUserInfo.is_tmp_account = 1;
        mUserInfo.user_id = getUserId();
        return mUserInfo;
    }

    /**
     * 保存用户信息
     *
     * @param mUserInfo 需要保存的用户信息
     */
    public void saveUserDeviceLoginInfo(UserInfo mUserInfo) {
        // A null argument writes nothing and keeps the values already stored.
        if (mUserInfo != null) {
            setUsername(mUserInfo.user_name);
            setUserid(mUserInfo.user_id);
            setPassword(mUserInfo.password);
        }
    }

    /**
     * 是否已保存设备登录的userid
     * @return 有user_id时为true
     */
    public boolean isLogin() {
        // A saved name and password without an id still count as not logged in.
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUsername(){
        return getStringValue(ITEM_NAME, "");
    }

    public String getPassword(){
        return getStringValue(ITEM_PASS, "");
    }

    private String getUserId(){
        return getStringValue(ITEM_ID, "");
    }

    public int getTime(){
        // Reads 1 when the counter has never been written.
        return getIntValue(ITEM_TIEM, 1);
    }

    public boolean hasOrder() {
        return getBooleanValue(HAS_ORDER, false);
    }

    private void setUsername(String username){
        editStringValue(ITEM_NAME, username);
    }

    private void setPassword(String password){
        editStringValue(ITEM_PASS, password);
    }

    private void setUserid(String userid){
        editStringValue(ITEM_ID, userid);
    }

    public void setOrder(boolean has_order){
        editBooleanValue(HAS_ORDER, has_order);
    }

    public void setTime(){
        // Read-then-write increment: on a fresh store the first call reads the fallback 1 and
        // writes 2, the next call writes 3.
        editIntValue(ITEM_TIEM, getTime() + 1);
    }
}
