/*
 * Third-party account record of uid, nickname, avatar, type and an int perform. uid and perform
 * are set only by the five-argument constructor; the empty constructor leaves them null and 0, and
 * only nickname, avatar and type have setters.
 */
package com.caltarel.meishi.domain.entity.user;


/**
 * Domain model of PlatformEntity.
 */
public class PlatformModel {
    private String uid;
    private String nickname;
    private String avatar;
    private String type;
    private int perform;

    public PlatformModel() {
    }

    public PlatformModel(String uid, String nickname, String avatar, String type, int perform) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.type = type;
        this.perform = perform;
    }

    public String getUid() {
        return uid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPerform() {
        return perform;
    }
}
