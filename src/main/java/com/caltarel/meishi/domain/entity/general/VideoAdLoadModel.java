/*
 * Holds one video ad load result as four strings: id, url, type and isDownWifi.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of VideoAdLoadEntity.
 */
public class VideoAdLoadModel {
    private String id;
    private String url;
    private String type;
    /**
     * Kept as a string, not a boolean, so no true or false parsing happens here; the reader
     * decides which text counts as set.
     */
    private String isDownWifi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsDownWifi() {
        return isDownWifi;
    }

    public void setIsDownWifi(String isDownWifi) {
        this.isDownWifi = isDownWifi;
    }
}
