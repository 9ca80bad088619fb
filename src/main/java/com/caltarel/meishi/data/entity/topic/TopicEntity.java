/*
 * Bean for one topic post: the identifiers tid and gid, an author, praise and comment counts, a
 * from label, a time, a list of images with a separate imgNum, a description, a checkText, a jump
 * target and a sourceType. Everything except user, images and jump is a String.
 */
package com.caltarel.meishi.data.entity.topic;

import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class TopicEntity {
    private String tid;
    private String gid;
    private UserEntity user;
    /**
     * Counts are Strings; parse them before doing arithmetic and handle null.
     */
    private String praiseNum;
    private String commentNum;
    private String from;
    private String time;
    /**
     * imgNum is stored apart from images and nothing here keeps the two in step, so the count can
     * differ from images.size() when they are set separately.
     */
    private List<ImageEntity> images;
    private String desc;
    /**
     * checkText is plain text beside desc; the class places no rule on either.
     */
    private String checkText;
    private String imgNum;
    /**
     * This is the same jump type as in TopicActivityEntity, and it is null until set.
     */
    private JumpObjectEntity jump;
    private String sourceType;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCheckText() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
