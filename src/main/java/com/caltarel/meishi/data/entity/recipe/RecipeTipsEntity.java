/*
 * Holds a tip's title and content, an image given both as a URL and as an ImageEntity, and a list
 * of image URL strings.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.ImageEntity;

import java.util.List;

public class RecipeTipsEntity {
    private String title;
    private String content;
    /**
     * imageUrl and image are separate fields and are not kept in step.
     */
    private String imageUrl;
    private ImageEntity image;
    /**
     * imageList holds URL strings, unlike the ImageEntity list in a cook step, so no sizes come
     * with it.
     */
    private List<String> imageList;

    public RecipeTipsEntity() {
    }

    /**
     * Sets all five fields in argument order; the image and the list are stored by reference.
     */
    public RecipeTipsEntity(String title, String content, String imageUrl, ImageEntity image, List<String> imageList) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.image = image;
        this.imageList = imageList;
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

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
