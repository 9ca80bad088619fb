/*
 * Plain mutable holder for one topic entry: its author User, praise and comment counts, source and
 * time, a list of images, description and check text, identifiers, and a JumpObject. Every field
 * has a matching getter and setter that read and write it directly, with no checks or conversion.
 * The no-arg constructor leaves all fields null. The counts praiseNum, commentNum and imgNum are
 * Strings, so callers must parse them if they need numbers.
 */
package com.caltarel.meishi.presentation.model.topic;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class Topic {

    private User user;
    /**
     * Kept as a String; nothing here checks that it is numeric, and it may be null.
     */
    private String praiseNum;
    private String commentNum;
    private String from;
    private String time;
    /**
     * The setter stores the given list reference rather than a copy, so later changes through
     * either reference are visible through the other.
     */
    private List<Image> images;
    private String desc;
    private String checkText;
    private String gid;
    /**
     * Set independently of images, so nothing makes it equal images.size().
     */
    private String imgNum;
    /**
     * Returned exactly as set and may be null.
     */
    private JumpObject jump;
    private String sourceType;
    private String tid;

    public Topic() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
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

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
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

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
