/*
 * Holds the share data for one item as seven strings read from the "share_*" keys: a link, title,
 * text, image, thumbnail, long image and long-image preview. An instance can be filled by fastjson
 * through the no-argument constructor and the setters, or built in code with the seven-argument
 * constructor.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

public class ShareEntity {
    @JSONField(name = "share_url")
    private String url;

    @JSONField(name = "share_title")
    private String title;

    @JSONField(name = "share_content")
    private String content;

    @JSONField(name = "share_img")
    private String imageUrl;

    @JSONField(name = "share_thumb")
    private String imgThumbnail;

    @JSONField(name = "share_long_image")
    private String longImageUrl;

    @JSONField(name = "share_long_image_pre")
    private String longPreImageUrl;

    /**
     * The empty constructor lets fastjson create the object first and then fill it through the
     * setters.
     */
    public ShareEntity() {
    }

    /**
     * Arguments follow field order. All seven are Strings, so a positional swap still compiles:
     * passing imageUrl and imgThumbnail in each other's places puts the thumbnail where the full
     * image is read.
     */
    public ShareEntity(String url, String title, String content, String imageUrl, String imgThumbnail, String longImageUrl, String longPreImageUrl) {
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

    public String getImgThumbnail() {
        return imgThumbnail;
    }

    public void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public String getLongImageUrl() {
        return longImageUrl;
    }

    public void setLongImageUrl(String longImageUrl) {
        this.longImageUrl = longImageUrl;
    }

    public String getLongPreImageUrl() {
        return longPreImageUrl;
    }

    public void setLongPreImageUrl(String longPreImageUrl) {
        this.longPreImageUrl = longPreImageUrl;
    }
}
