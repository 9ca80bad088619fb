/*
 * Holds five string fields for an image record: three URL fields (thumb, big, small) plus width
 * and height. Nothing is checked or converted.
 */
package com.caltarel.meishi.data.entity.general;

public class ImageEntity {
    private String thumbUrl;
    /**
     * Width and height are text, so layout code must parse them. A null or non-numeric value
     * passes through unchanged.
     */
    private String width;
    private String height;
    private String bigUrl;
    private String smallUrl;

    public ImageEntity() {
    }

    /**
     * Sets all five fields in argument order. The no-argument constructor leaves every field null.
     */
    public ImageEntity(String thumbUrl, String width, String height, String bigUrl, String smallUrl) {
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
        this.bigUrl = bigUrl;
        this.smallUrl = smallUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }
}
