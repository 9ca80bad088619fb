/*
 * Describes one cooking step with its title, text, picture, tips and duration, and can nest
 * further steps of the same type, forming a tree. Pictures appear in two forms each: a single URL
 * string and an ImageModel, and a list of URL strings and a list of ImageModel, with nothing
 * keeping the pairs in agreement.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import java.util.List;

/**
 * Domain model of RecipeCookStepEntity.
 */
public class RecipeCookStepModel {
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private ImageModel image;
    private List<String> imageUrlList;
    private List<ImageModel> imageList;
    /**
     * Tips attached to this step alone; null when unset.
     */
    private RecipeTipsModel tips;
    /**
     * An int, so a step that never had setDuration called reads as 0 rather than null.
     */
    private int duration;
    /**
     * Sub-steps are RecipeCookStepModel again, so code that walks steps must recurse, and null
     * means none were set.
     */
    private List<RecipeCookStepModel> subStepList;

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

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public List<ImageModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageModel> imageList) {
        this.imageList = imageList;
    }

    public RecipeTipsModel getTips() {
        return tips;
    }

    public void setTips(RecipeTipsModel tips) {
        this.tips = tips;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<RecipeCookStepModel> getSubStepList() {
        return subStepList;
    }

    public void setSubStepList(List<RecipeCookStepModel> subStepList) {
        this.subStepList = subStepList;
    }
}
