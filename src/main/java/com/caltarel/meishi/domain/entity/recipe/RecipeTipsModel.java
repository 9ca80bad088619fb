/*
 * Holds a tip with a title, text and pictures, the picture kept as a URL string, as an ImageModel
 * and as a list of strings.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import java.util.List;

/**
 * Domain model of RecipeTipsEntity.
 */
public class RecipeTipsModel {
    private String title;
    private String content;
    /**
     * imageUrl and image are set independently, so one can be filled while the other is null.
     */
    private String imageUrl;
    private ImageModel image;
    /**
     * Unlike RecipeCookStepModel, whose imageList holds ImageModel objects, this list holds plain
     * strings.
     */
    private List<String> imageList;

    public RecipeTipsModel() {
    }

    /**
     * Assigns each argument as given; the image and list references are shared with the caller,
     * not copied.
     */
    public RecipeTipsModel(String title, String content, String imageUrl, ImageModel image, List<String> imageList) {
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

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
