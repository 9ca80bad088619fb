/*
 * Extends the paged list of StoreCommentEntity with four review tallies that fastjson reads from
 * the all, shaitu, good and bad keys. The tallies stay strings exactly as sent, so code that needs
 * numbers must parse them and handle null or non-numeric text itself.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.PageListEntity;

/**
 * 门店评论分页实体
 */
public class StoreCommentListEntity extends PageListEntity<StoreCommentEntity> {
    @JSONField(name = "all")
    private String allCommentNum;
    @JSONField(name = "shaitu")
    private String imgNum;
    @JSONField(name = "good")
    private String goodCommnentNum;
    @JSONField(name = "bad")
    private String badCommentNum;

    public StoreCommentListEntity() {
    }

    /**
     * Only the four tallies are set here; the paged list inherited from PageListEntity keeps
     * whatever its own construction leaves.
     */
    public StoreCommentListEntity(String allCommentNum, String imgNum, String goodCommnentNum, String badCommentNum) {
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
