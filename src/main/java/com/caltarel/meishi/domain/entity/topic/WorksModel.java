/*
 * Mutable holder for one work: an id, description text, an ImageModel, praise, comment and
 * collection counts, a time string and a UserModel, each read and written through a plain getter
 * and setter with no checks.
 */
package com.caltarel.meishi.domain.entity.topic;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

/**
 * Domain model of WorksEntity.
 */
public class WorksModel {
    private String id;
    private String desc;
    /**
     * image and user hold the very objects passed to their setters, so later changes to those
     * objects show through this model.
     */
    private ImageModel image;
    /**
     * The three counts are kept as strings exactly as set; nothing here parses them, so code doing
     * arithmetic must convert them and handle null or non-numeric text.
     */
    private String praiseNum;
    private String commentNum;
    private String collectionNum;
    private String time;
    private UserModel user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
