/*
 * Mutable holder for one image item: an id, a title, an address, a type and a nested ImageModel.
 * The no-argument constructor leaves every field null for the setters to fill.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of ImageItemEntity.
 */
public class ImageItemModel {
    private String id;
    private String title;
    private String imageUrl;
    private String mergeToImageUrl;
    private String type;
    /**
     * Kept beside imageUrl; this class does not check that the two describe the same picture.
     */
    private ImageModel image;

    public ImageItemModel() {
    }

    /**
     * Each argument goes to the field of the same name; title and imageUrl are both Strings in
     * second and third place, so passing them in swapped order still compiles but stores each
     * value in the other's field.
     */
    public ImageItemModel(String id, String title, String imageUrl, String type, ImageModel image) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMergeToImageUrl() {
        return mergeToImageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }
}
