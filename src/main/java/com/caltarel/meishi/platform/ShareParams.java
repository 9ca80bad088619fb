/*
 * Holds what one share carries: title, text, link, an optional image and the kind of message,
 * which stays TextAndImage until setType changes it. ShareBuilder writes every field through the
 * setters, and only title, content and the image URL can be read back here.
 */
package com.caltarel.meishi.platform;

import android.graphics.Bitmap;

import java.io.File;

/**
 * What is shared: title, text, link, image and the kind of message.
 */
public class ShareParams {

    public enum ShareType {
        Text, Image, TextAndImage, WebPage
    }

    /** An image to share: a URL, a local file or a bitmap. */
    public static class ShareImage {
        /**
         * Each constructor sets exactly one of these three fields and leaves the others null, so
         * getUrl returns null for an image built from a file or a bitmap.
         */
        private String url;
        private File file;
        private Bitmap bitmap;

        public ShareImage(String url) {
            this.url = url;
        }

        public ShareImage(File file) {
            this.file = file;
        }

        public ShareImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getUrl() {
            return url;
        }
    }

    private String title;
    private String content;
    private String targetUrl;
    private ShareImage image;
    private ShareType type = ShareType.TextAndImage;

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

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    public void setType(ShareType type) {
        this.type = type;
    }
}
