package com.caltarel.meishi.domain.entity.general;

/**
 * Friends matching request: the phone contacts (phoneData) or the weibo account (uid, token).
 */
public class AddressBook {
    private Type type = Type.Phone;
    private String phoneData;
    private String uid;
    private String token;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getPhoneData() {
        return phoneData;
    }

    public void setPhoneData(String phoneData) {
        this.phoneData = phoneData;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public enum Type {
        Phone("phone"), Weibo("weibo");

        private final String key;

        Type(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
