/*
 * Mutable record of one store comment: the commenting UserEntity, commentId, reBuy, type, content,
 * time, zanNum, isZan and a list of images. It can be built empty and filled by setters, or filled
 * in one step by the nine-argument constructor.
 */
package com.caltarel.meishi.data.entity.store;

import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class StoreCommentEntity {
    private UserEntity user;
    private String commentId;
    private String reBuy;
    private String type;
    private String content;
    /**
     * The time field is text, so no parsing or ordering happens here.
     */
    private String time;
    /**
     * The zanNum and isZan fields are strings rather than a number and a boolean, so the caller
     * must parse them before counting or toggling.
     */
    private String zanNum;
    private String isZan;
    /**
     * The imgs field keeps the exact list passed to the constructor or setter, so later changes to
     * that list show up here.
     */
    private List<ImageEntity> imgs;

    /**
     * Leaves every field null, including imgs.
     */
    public StoreCommentEntity() {
    }

    /**
     * Assigns all nine fields from its arguments. Any argument may be null and is stored without
     * checks.
     */
    public StoreCommentEntity(UserEntity user, String commentId, String reBuy, String type, String content, String time, String zanNum, String isZan, List<ImageEntity> imgs) {
        this.user = user;
        this.commentId = commentId;
        this.reBuy = reBuy;
        this.type = type;
        this.content = content;
        this.time = time;
        this.zanNum = zanNum;
        this.isZan = isZan;
        this.imgs = imgs;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReBuy() {
        return reBuy;
    }

    public void setReBuy(String reBuy) {
        this.reBuy = reBuy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public List<ImageEntity> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageEntity> imgs) {
        this.imgs = imgs;
    }
}
