/*
 * Plain holder for a type string and a webUrl string, filled through setters; nothing here checks
 * or interprets either value.
 */
package com.caltarel.meishi.presentation.model.store;

public class PayResult {

    private String type;
    private String webUrl;

    public PayResult() {
    }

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
