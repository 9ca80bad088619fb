/*
 * Collects the counts and lists that come with a recipe detail: six counts, a list of
 * RecipeCommentEntity and a list of BannerEntity, each bound to its JSON key by JSONField.
 * RecipeDetailEntity reads this object from its "rel" key.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.BannerEntity;

import java.util.List;

public class RecipeDetailCommentEntity {

    /**
     * Every count is a String, so whatever the JSON holds reaches callers unchanged and must be
     * checked before it is parsed as a number.
     */
    @JSONField(name = "all_num")
    private String amount;
    @JSONField(name = "have_img_num")
    private String imageAmount;
    @JSONField(name = "help_num")
    private String helpAmount;
    @JSONField(name = "fav_num")
    private String favoriteAmount;
    @JSONField(name = "comment_num")
    private String commentAmount;
    @JSONField(name = "share_num")
    private String shareAmount;
    /**
     * The element type is RecipeCommentEntity, not the RecipeCommentsEntity that
     * RecipeCommentsListEntity uses, so the two comment lists are separate types and can't be
     * swapped for each other.
     */
    @JSONField(name = "comments")
    private List<RecipeCommentEntity> commentList;
    /**
     * Read from the "shop_imgs" key but exposed as bannerList; both lists are null when their keys
     * are absent.
     */
    @JSONField(name = "shop_imgs")
    private List<BannerEntity> bannerList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getImageAmount() {
        return imageAmount;
    }

    public void setImageAmount(String imageAmount) {
        this.imageAmount = imageAmount;
    }

    public String getHelpAmount() {
        return helpAmount;
    }

    public void setHelpAmount(String helpAmount) {
        this.helpAmount = helpAmount;
    }

    public String getFavoriteAmount() {
        return favoriteAmount;
    }

    public void setFavoriteAmount(String favoriteAmount) {
        this.favoriteAmount = favoriteAmount;
    }

    public String getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(String commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public List<RecipeCommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<RecipeCommentEntity> commentList) {
        this.commentList = commentList;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }
}
