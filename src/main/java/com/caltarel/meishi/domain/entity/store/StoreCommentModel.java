/*
 * Holds one store comment: its author, text, time, like count, like flag and attached images,
 * mostly built in one step by the nine-argument constructor.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of StoreCommentEntity.
 */
public class StoreCommentModel {
    private UserModel user;
    /**
     * commentId, reBuy and isZan have no setters, so only the full constructor can give them
     * values; after the empty constructor they stay null.
     */
    private String commentId;
    private String reBuy;
    private String type;
    private String content;
    private String time;
    /**
     * The like count is an int that defaults to 0, while the matching flag isZan is kept as a
     * string.
     */
    private int zanNum;
    private String isZan;
    /**
     * The list reference is stored as passed to the constructor or setImgs, without copying, and
     * may be null.
     */
    private List<ImageModel> imgs;

    public StoreCommentModel() {
    }

    public StoreCommentModel(UserModel user, String commentId, String reBuy, String type, String content, String time, int zanNum, String isZan, List<ImageModel> imgs) {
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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getReBuy() {
        return reBuy;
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

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public String getIsZan() {
        return isZan;
    }

    public List<ImageModel> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageModel> imgs) {
        this.imgs = imgs;
    }
}
