/*
 * Mutable login request carrying a login type, an account name and password, and a group of
 * third-party platform fields with their PlatformType.
 */
package com.caltarel.meishi.domain.entity.user;

/**
 * Login request: the login type picks the endpoint; account and password, or the third-party account of a platform login.
 */
public class LoginEditor {
    /**
     * Starting at LoginType.Default keeps getLoginType from returning null when setLoginType was
     * never called; setLoginType(null) can still make it null.
     */
    private LoginType loginType = LoginType.Default;
    private String username;
    private String password;
    /**
     * The platform fields and platformType can only be read through this class; nothing in it
     * assigns them, so here they stay null.
     */
    private String platformId;
    private String platformName;
    private String platformAvatar;
    private String platformToken;
    private PlatformType platformType;

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformAvatar() {
        return platformAvatar;
    }

    public String getPlatformToken() {
        return platformToken;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    /**
     * The three platforms a platform login can name.
     */
    public enum PlatformType {
        Sina, QQ, Wechat
    }
}
