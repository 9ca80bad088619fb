/*
 * Holds one topic post: two ids, its author, praise and comment counts, origin and time text,
 * images with an image count, a description and check text, a jump target and a source type. Every
 * field is a reference that is null until its setter runs; nothing is derived.
 */
package com.caltarel.meishi.domain.entity.topic;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of TopicEntity.
 */
public class TopicModel {
    /**
     * tid and gid are two separate id strings; nothing here relates them.
     */
    private String tid;
    private String gid;
    private UserModel user;
    /**
     * praiseNum and commentNum are strings, so "8" must be parsed before counting, and an unset
     * value is null rather than 0.
     */
    private String praiseNum;
    private String commentNum;
    private String from;
    private String time;
    /**
     * images and imgNum are set independently, so imgNum is not derived from the list size and the
     * two may differ.
     */
    private List<ImageModel> images;
    private String desc;
    private String checkText;
    private String imgNum;
    /**
     * jump uses JumpObjectModel, the same type as in TopicActivityModel and RankModel.
     */
    private JumpObjectModel jump;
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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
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

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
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

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
