/*
 * A store tab with a title and a url, both plain strings that stay null until set.
 */
package com.caltarel.meishi.presentation.model.general;

public class StoreTab {

    private String title;
    private String url;

    public StoreTab() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
