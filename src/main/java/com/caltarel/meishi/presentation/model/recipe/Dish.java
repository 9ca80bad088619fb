/*
 * A dish entry with title, description, images, author, type, URLs and counts. Because it
 * implements IOffset, it can take part in paging by row id, and getRowId returns the dish id as
 * that key. Counts such as amount, collectionNum, userNum and visitNum are strings. canEdit is a
 * primitive boolean that defaults to false.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class Dish implements IOffset {

    private String id;
    private String amount;
    private String desc;
    /**
     * A list of image strings, held apart from the single photoUrl field.
     */
    private List<String> imgs;
    private String title;
    private User user;
    private String type;
    private String collectionNum;
    private String photoUrl;
    private String url;
    /**
     * Primitive, so it stays false until setCanEdit(true) is called.
     */
    private boolean canEdit;
    private String userNum;
    private String visitNum;
    /**
     * showFav is a string as well, not a boolean.
     */
    private String showFav;

    public Dish() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public String getShowFav() {
        return showFav;
    }

    public void setShowFav(String showFav) {
        this.showFav = showFav;
    }

    /**
     * Dishes page by their id.
     */
    @Override
    public String getRowId() {
        // Returns id unchanged, so a dish with a null id has a null row id, and two dishes sharing
        // an id share a row id.
        return id;
    }
}
