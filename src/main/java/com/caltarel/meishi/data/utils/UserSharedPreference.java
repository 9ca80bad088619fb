/*
 * Persists one account's login details in a preference store named "msj_login". It holds the
 * username, password, access key and secret key as strings, a login type int that defaults to 1,
 * and a logged-in flag that defaults to false. saveLogin copies the four strings from a
 * LoginEntity and sets the flag. getLogin builds a new LoginEntity from the stored strings, each
 * empty when unset. Instances come either from getInstance or from injection.
 */
package com.caltarel.meishi.data.utils;

import android.support.annotation.NonNull;

import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.user.LoginEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description : 用户偏好设置
 */
@Singleton
public class UserSharedPreference extends SharePreferencePlus {

    private static UserSharedPreference userSharedPreference;

    private static final String NAME = "msj_login";
    private static final String ACCESS_KEY = "a";
    private static final String SECRET_KEY = "s";
    private static final String USERNAME = "u";
    private static final String PASSWORD = "p";
    private static final String LOGIN_TYPE = "t";
    private static final String IS_LOGIN = "l";
    private static final String USER_INFO = "i";

    private UserEntityMapper userEntityMapper;

    /**
     * Locking on the class means concurrent first calls create only one instance. This shared
     * object is separate from any instance made by injection.
     */
    public static UserSharedPreference getInstance() {
        synchronized (UserSharedPreference.class) {
            if (userSharedPreference == null) {
                userSharedPreference = new UserSharedPreference();
            }
        }

        return userSharedPreference;
    }

    @Inject
    public UserSharedPreference() {
        super(NAME);
    }

    public String getAccessKey() {
        return getStringValue(ACCESS_KEY, "");
    }

    public void setAccessKey(String accessKey) {
        editStringValue(ACCESS_KEY, accessKey);
    }

    public String getSecretKey() {
        return getStringValue(SECRET_KEY, "");
    }

    public void setSecretKey(String secretKey) {
        editStringValue(SECRET_KEY, secretKey);
    }

    public String getUserName() {
        return getStringValue(USERNAME, "");
    }

    public void setUserName(String userName) {
        editStringValue(USERNAME, userName);
    }

    public String getPassword() {
        return getStringValue(PASSWORD, "");
    }

    public void setPassword(String password) {
        editStringValue(PASSWORD, password);
    }

    public int getLoginType() {
        return getIntValue(LOGIN_TYPE, 1);
    }

    public void setLoginType(int loginType) {
        editIntValue(LOGIN_TYPE, loginType);
    }

    public boolean isLogin() {
        return getBooleanValue(IS_LOGIN, false);
    }

    public void setLogin(boolean login) {
        editBooleanValue(IS_LOGIN, login);
    }

    /**
     * Despite its name, this injected method only stores the mapper it is given.
     */
    @Inject
    public void getUserEntityMapper(UserEntityMapper userEntityMapper) {
        this.userEntityMapper = userEntityMapper;
    }

    /**
     * Writes each field as its own edit and sets the flag last. loginEntity must be non-null,
     * because its getters are called before anything is written.
     */
    public void saveLogin(@NonNull LoginEntity loginEntity) {
        setUserName(loginEntity.getUsername());
        setPassword(loginEntity.getPassword());

        setAccessKey(loginEntity.getAccessKey());
        setSecretKey(loginEntity.getSecretKey());

        setLogin(true);
    }

    /**
     * Does not check the login flag or the login type, so it returns an entity of empty strings
     * even when nothing was saved.
     */
    public LoginEntity getLogin() {
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setUsername(getUserName());
        loginEntity.setPassword(getPassword());
        loginEntity.setAccessKey(getAccessKey());
        loginEntity.setSecretKey(getSecretKey());
        return loginEntity;
    }
}
