/*
 * Holds one topic activity: its id, type and title, a picture, a jump target, a canDo string, an
 * end date, a user count, a linked user and a hotKey string; every field is null until its setter
 * runs.
 */
package com.caltarel.meishi.domain.entity.topic;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

/**
 * Domain model of TopicActivityEntity.
 */
public class TopicActivityModel {
    private String id;
    private String type;
    private String title;
    private ImageModel image;
    private JumpObjectModel jump;
    /**
     * canDo is a string, not a boolean, so callers compare its text rather than test it directly.
     */
    private String canDo;
    /**
     * The end date is a plain string; no date parsing or format check happens here.
     */
    private String endDate;
    /**
     * userNum is also a string, so a count like "30" must be parsed before any arithmetic.
     */
    private String userNum;
    private UserModel user;
    private String hotKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public String getCanDo() {
        return canDo;
    }

    public void setCanDo(String canDo) {
        this.canDo = canDo;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }
}
