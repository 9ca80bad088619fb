/*
 * Pairs a tab title with the URL it refers to; both are plain strings, null until set.
 */
package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of StoreTabEntity.
 */
public class StoreTabModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
