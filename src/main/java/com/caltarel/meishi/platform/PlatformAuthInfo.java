/*
 * Holds the open id, nickname, avatar and access token of a signed-in platform account, each
 * through a plain getter and setter; the fields stay null until set. Being Serializable, it can be
 * put in an Intent or Bundle extra.
 */
package com.caltarel.meishi.platform;

import java.io.Serializable;

/**
 * The account a platform sign-in returned.
 */
public class PlatformAuthInfo implements Serializable {
    private String openId;
    private String nickname;
    private String avatar;
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
