/*
 * Holds the outcome of a payment as a type string and a web URL, both null until set.
 */
package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of PayResultEntity.
 */
public class PayResultModel {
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
