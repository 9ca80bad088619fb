/*
 * Holds an image entry's id, title, type, image address and Image. They are set only through the
 * constructor, since there are no setters.
 */
package com.caltarel.meishi.presentation.model.general;

public class ImageItem {

    private Image image;
    private String type;
    private String imageUrl;
    private String title;
    private String id;

    public ImageItem() {
    }

    /**
     * Parameters come in the order id, title, imageUrl, type, image, which differs from the field
     * order. The no-argument form leaves every field null.
     */
    public ImageItem(String id, String title, String imageUrl, String type, Image image) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
