/*
 * Holds one comment as plain fields: its text, id and post time, the author as a User, the
 * attached images, whether it is praised, and three counts. Every value is stored and returned as
 * given, with no checks or conversion.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class Comment {

    private String content;
    private String id;
    /**
     * Counts are kept as Strings, so a caller that needs a number must parse them and handle null
     * or non-numeric text itself.
     */
    private String imageAmount;
    private List<Image> imageList;
    /**
     * A plain boolean, false until setPraise is called. It is not tied to praiseAmount, so
     * changing one leaves the other as it was.
     */
    private boolean praise;
    private String praiseAmount;
    private String replyShowAmount;
    private String replyTotalAmount;
    /**
     * Kept as a String; no date parsing or format check happens here.
     */
    private String time;
    private User user;

    public Comment() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageAmount(String imageAmount) {
        this.imageAmount = imageAmount;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public void setReplyShowAmount(String replyShowAmount) {
        this.replyShowAmount = replyShowAmount;
    }

    public void setReplyTotalAmount(String replyTotalAmount) {
        this.replyTotalAmount = replyTotalAmount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImageAmount() {
        return imageAmount;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public boolean isPraise() {
        return praise;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public String getReplyShowAmount() {
        return replyShowAmount;
    }

    public String getReplyTotalAmount() {
        return replyTotalAmount;
    }

    public String getTime() {
        return time;
    }

    public User getUser() {
        return user;
    }
}
