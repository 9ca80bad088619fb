/*
 * Holds an image's thumbnail, big and small addresses, with its width and height as ints. Sizes
 * can arrive as ints or as text. The text constructor parses each size through toInt and then
 * delegates to the int constructor, so both paths fill the same fields.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of ImageEntity.
 */
public class ImageModel {
    private String thumbUrl;
    private int width;
    private int height;
    private String bigUrl;
    private String smallUrl;

    public ImageModel() {
    }

    public ImageModel(String thumbUrl, int width, int height, String bigUrl, String smallUrl) {
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
        this.bigUrl = bigUrl;
        this.smallUrl = smallUrl;
    }

    /**
     * Sizes given as text; text that is not a number counts as 0.
     */
    public ImageModel(String thumbUrl, String width, String height, String bigUrl, String smallUrl) {
        // Example: width " 640 " is trimmed and parsed to 640, and height "abc" becomes 0; the int
        // constructor then stores both values.
        this(thumbUrl, toInt(width), toInt(height), bigUrl, smallUrl);
    }

    /**
     * Null gives 0 before any parsing. Surrounding spaces are trimmed, and any text
     * Integer.parseInt rejects, such as "12.5" or a value beyond int range like "3000000000", also
     * gives 0.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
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
}
