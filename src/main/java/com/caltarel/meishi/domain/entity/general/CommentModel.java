/*
 * Mutable holder for one comment: its text and time, a praise flag and count, attached images, the
 * author and two reply counts. Every count is kept as a String exactly as set, so callers convert
 * it before any arithmetic. Getters return fields unchanged, and each field is null until its
 * setter runs.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of CommentEntity.
 */
public class CommentModel {
    private String id;
    private String content;
    private String time;
    /**
     * Boolean that defaults to false; it is set separately from praiseAmount, and this class does
     * not update the count when the flag changes.
     */
    private boolean praise;
    private String praiseAmount;
    /**
     * Count given as text and set independently of imageList, so nothing here keeps it equal to
     * that list's size.
     */
    private String imageAmount;
    private List<ImageModel> imageList;
    private UserModel user;
    /**
     * replyShowAmount and replyTotalAmount are set separately, and nothing in this class checks
     * one against the other.
     */
    private String replyShowAmount;
    private String replyTotalAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getImageAmount() {
        return imageAmount;
    }

    public void setImageAmount(String imageAmount) {
        this.imageAmount = imageAmount;
    }

    public List<ImageModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageModel> imageList) {
        this.imageList = imageList;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getReplyShowAmount() {
        return replyShowAmount;
    }

    public void setReplyShowAmount(String replyShowAmount) {
        this.replyShowAmount = replyShowAmount;
    }

    public String getReplyTotalAmount() {
        return replyTotalAmount;
    }

    public void setReplyTotalAmount(String replyTotalAmount) {
        this.replyTotalAmount = replyTotalAmount;
    }
}
