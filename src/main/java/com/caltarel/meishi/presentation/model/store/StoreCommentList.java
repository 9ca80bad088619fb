/*
 * Page of store comments from PageList, with four summary counts: all comments, those with images,
 * good ones and bad ones. The counts are strings and are not computed from the page items. They
 * hold whatever the constructor or setters were given.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.PageList;

public class StoreCommentList extends PageList<StoreComment> {
    private String allCommentNum;
    private String imgNum;
    /**
     * The spelling in this field is repeated in its getter and setter. Renaming any of them
     * changes names that callers use.
     */
    private String goodCommnentNum;
    private String badCommentNum;

    /**
     * Leaves all four counts null until set.
     */
    public StoreCommentList() {
    }

    public StoreCommentList(String allCommentNum, String imgNum, String goodCommnentNum, String badCommentNum) {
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
