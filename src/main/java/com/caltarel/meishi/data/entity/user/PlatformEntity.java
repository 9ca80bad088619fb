/*
 * Bean for an account on an external platform: uid, nickname, avatar, a type string and an int
 * perform value. The no-argument constructor leaves the Strings null and perform at 0. The
 * five-argument constructor sets every field in the order uid, nickname, avatar, type, perform.
 */
package com.caltarel.meishi.data.entity.user;

public class PlatformEntity {
    private String uid;
    private String nickname;
    private String avatar;
    private String type;
    /**
     * perform is an int rather than a String, so an unset perform reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int perform;

    public PlatformEntity() {
    }

    public PlatformEntity(String uid, String nickname, String avatar, String type, int perform) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.type = type;
        this.perform = perform;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public void setPerform(int perform) {
        this.perform = perform;
    }
}
