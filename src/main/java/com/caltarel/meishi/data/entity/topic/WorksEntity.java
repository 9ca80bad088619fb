/*
 * Bean for one work: id, description, a single image, praise, comment and collection counts, a
 * time and the author. The counts and time are Strings, so numeric or date handling happens
 * outside. The image and user are nested entities that stay null until set.
 */
package com.caltarel.meishi.data.entity.topic;

import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class WorksEntity {
    private String id;
    private String desc;
    /**
     * Holds a single ImageEntity, unlike TopicEntity, which holds a list of images.
     */
    private ImageEntity image;
    /**
     * Counts are text, so a value such as "12" must be parsed before it can be raised to 13 after
     * a local praise.
     */
    private String praiseNum;
    private String commentNum;
    private String collectionNum;
    private String time;
    private UserEntity user;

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

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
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

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
