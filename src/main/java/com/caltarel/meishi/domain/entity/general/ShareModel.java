/*
 * Holds what a share needs: a link, title, text, image and thumbnail addresses, and a long image
 * with its preview address.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of ShareEntity.
 */
public class ShareModel {
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    private String imgThumbnail;
    private String longImageUrl;
    private String longPreImageUrl;

    /**
     * Leaves all seven fields null; only url, title, content and imageUrl can be filled afterwards
     * through setters.
     */
    public ShareModel() {
    }

    /**
     * Sets all seven fields at once, in the order url, title, content, imageUrl, imgThumbnail,
     * longImageUrl, longPreImageUrl. All are strings, so swapping two arguments still compiles and
     * stores values in the wrong fields.
     */
    public ShareModel(String url, String title, String content, String imageUrl, String imgThumbnail, String longImageUrl, String longPreImageUrl) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.imgThumbnail = imgThumbnail;
        this.longImageUrl = longImageUrl;
        this.longPreImageUrl = longPreImageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * imgThumbnail, longImageUrl and longPreImageUrl have getters only, so the seven-argument
     * constructor is the one way to give them values.
     */
    public String getImgThumbnail() {
        return imgThumbnail;
    }

    public String getLongImageUrl() {
        return longImageUrl;
    }

    public String getLongPreImageUrl() {
        return longPreImageUrl;
    }
}
