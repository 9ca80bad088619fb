/*
 * Carries one dish for display: its text, images, owner, counters, flags, edit time and the
 * recipes it groups. It implements IOffset so dish lists can be paged by cursor, and getRowId
 * hands back the id, which makes the id of the last dish on one page the starting point of the
 * next request. Counters and flags are plain strings as received; nothing in the class parses or
 * checks them, so callers compare or convert them themselves.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of DishEntity.
 */
public class DishModel implements IOffset {
    /**
     * Also serves as the paging cursor through getRowId, so a dish whose id is null yields a null
     * cursor.
     */
    private String id;
    private String title;
    private String desc;
    private String amount;
    /**
     * Image addresses as strings; left null until setImgs is called, so readers must check before
     * iterating.
     */
    private List<String> imgs;
    private UserModel user;
    private String type;
    private String collectionNum;
    private String collectNum;
    private String photoUrl;
    private String url;
    /**
     * canEdit, showFav and deleted are flags stored as text rather than booleans, so tests on them
     * must compare strings.
     */
    private String canEdit;
    private String userNum;
    private String visitNum;
    private String showFav;
    private String deleted;
    private String operateTime;
    /**
     * Recipes grouped under this dish; null until set, so a list never filled and an empty list
     * are different states.
     */
    private List<RecipeModel> recipeList;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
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

    public String getCollectNum() {
        return collectNum;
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

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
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

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public List<RecipeModel> getRecipeList() {
        return recipeList;
    }

    public void setRecipeList(List<RecipeModel> recipeList) {
        this.recipeList = recipeList;
    }

    /**
     * The cursor of offset paging: a dish's row id is its id.
     */
    @Override
    public String getRowId() {
        // Returning the id ties paging to it: any change to how id is filled changes which dish
        // the next page starts after.
        return id;
    }
}
