/*
 * Carries the data of a friends-matching request through getters alone; phoneData, uid and token
 * start as null.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Friends matching request: the phone contacts (phoneData) or the weibo account (uid, token).
 */
public class AddressBook {
    /**
     * Starts as Phone, so a fresh request reports the phone-contacts kind.
     */
    private Type type = Type.Phone;
    private String phoneData;
    private String uid;
    private String token;

    public Type getType() {
        return type;
    }

    public String getPhoneData() {
        return phoneData;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public enum Type {
        /**
         * Each constant carries a lowercase key, "phone" or "weibo", which getKey returns instead
         * of the constant's name.
         */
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
