/*
 * Holds two strings, type and webUrl, which are set and read independently with no checks on
 * either.
 */
package com.caltarel.meishi.data.entity.store;

public class PayResultEntity {
    private String type;
    private String webUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
