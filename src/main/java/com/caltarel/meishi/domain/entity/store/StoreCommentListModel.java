/*
 * A page of store comments, extended with summary counts for all comments, comments with images,
 * good comments and bad comments. Each count is held as a String.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * 商品评论列表
 */
public class StoreCommentListModel extends PageListModel<StoreCommentModel> {

    /**
     * The counts are text, so a caller must parse them before doing any arithmetic.
     */
    private String allCommentNum;
    private String imgNum;
    private String goodCommnentNum;
    private String badCommentNum;

    public StoreCommentListModel() {

    }

    /**
     * Calls PageListModel's no-argument constructor implicitly, so the page fields keep whatever
     * that constructor sets; only the four counts are filled here.
     */
    public StoreCommentListModel(String allCommentNum, String imgNum, String goodCommnentNum, String badCommentNum) {
        this.allCommentNum = allCommentNum;
        this.imgNum = imgNum;
        this.goodCommnentNum = goodCommnentNum;
        this.badCommentNum = badCommentNum;
    }

    public String getAllCommentNum() {
        return allCommentNum;
    }

    public void setAllCommentNum(String allCommentNum) {
        this.allCommentNum = allCommentNum;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public String getGoodCommnentNum() {
        return goodCommnentNum;
    }

    public void setGoodCommnentNum(String goodCommnentNum) {
        this.goodCommnentNum = goodCommnentNum;
    }

    public String getBadCommentNum() {
        return badCommentNum;
    }

    public void setBadCommentNum(String badCommentNum) {
        this.badCommentNum = badCommentNum;
    }
}
