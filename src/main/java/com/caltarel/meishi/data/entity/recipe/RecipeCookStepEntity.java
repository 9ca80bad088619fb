/*
 * Describes one cooking step: id, title and content; an image given both as a URL and as an
 * ImageEntity; lists of both forms; a tips object; a duration; and nested sub-steps of the same
 * type, which together form a tree.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.ImageEntity;

import java.util.List;

public class RecipeCookStepEntity {
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private ImageEntity image;
    /**
     * imageUrlList and imageList are independent: filling one does not fill the other. The same
     * holds for imageUrl and image.
     */
    private List<String> imageUrlList;
    private List<ImageEntity> imageList;
    /**
     * tips is a RecipeTipsEntity stored by reference and null until set.
     */
    private RecipeTipsEntity tips;
    /**
     * duration is an int, so it reads 0 when never set. Nothing here fixes its unit.
     */
    private int duration;
    /**
     * Sub-steps can nest to any depth, so a walk must recurse and treat null as having no
     * sub-steps.
     */
    private List<RecipeCookStepEntity> subStepList;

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

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public List<ImageEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageEntity> imageList) {
        this.imageList = imageList;
    }

    public RecipeTipsEntity getTips() {
        return tips;
    }

    public void setTips(RecipeTipsEntity tips) {
        this.tips = tips;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<RecipeCookStepEntity> getSubStepList() {
        return subStepList;
    }

    public void setSubStepList(List<RecipeCookStepEntity> subStepList) {
        this.subStepList = subStepList;
    }
}
