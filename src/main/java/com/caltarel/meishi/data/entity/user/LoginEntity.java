/*
 * Bean gathering the input of one login attempt: a username with a password or code, a LoginType
 * selecting the method, and an access key and secret key. The class only holds the values. Which
 * fields matter for each LoginType is decided by whoever reads them.
 */
package com.caltarel.meishi.data.entity.user;

import com.caltarel.meishi.domain.entity.user.LoginType;

public class LoginEntity {
    private String username;
    private String password;
    private String code;
    /**
     * This enum comes from the domain package, so this data-layer bean depends on a domain type.
     */
    private LoginType loginType;
    private String accessKey;
    private String secretKey;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
