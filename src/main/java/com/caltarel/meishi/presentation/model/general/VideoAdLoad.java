/*
 * Holds a url and an id for a video ad load, plus isDownWifi, which is kept as a String rather
 * than a boolean, so callers must interpret its text themselves.
 */
package com.caltarel.meishi.presentation.model.general;

public class VideoAdLoad {

    private String url;
    private String id;
    private String isDownWifi;

    public VideoAdLoad() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDownWifi(String isDownWifi) {
        this.isDownWifi = isDownWifi;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getIsDownWifi() {
        return isDownWifi;
    }
}
