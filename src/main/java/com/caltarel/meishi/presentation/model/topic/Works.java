/*
 * Plain mutable holder for one work: a description, an id, a single Image, the author User, a
 * time, and praise, comment and collection counts. Getters and setters read and write the fields
 * directly with no checks, and the no-arg constructor leaves every field null. The three counts
 * are Strings, so any numeric use needs parsing by the caller.
 */
package com.caltarel.meishi.presentation.model.topic;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.user.User;

public class Works {

    private String desc;
    private String id;
    /**
     * A single Image, unlike Topic, which holds a list of images.
     */
    private Image image;
    private String praiseNum;
    private User user;
    private String commentNum;
    private String collectionNum;
    private String time;

    public Works() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
