/*
 * Bean for an activity item: id, type and title, an image, a jump target, a canDo flag, an end
 * date, a userNum count, a user and a hotKey. Image, jump and user are nested entities; the rest
 * are Strings, and the class neither parses nor checks them.
 */
package com.caltarel.meishi.data.entity.topic;

import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class TopicActivityEntity {
    private String id;
    private String type;
    private String title;
    private ImageEntity image;
    /**
     * The jump target is null until set, so the reader checks it before following it.
     */
    private JumpObjectEntity jump;
    /**
     * canDo is text rather than a boolean, so its true and false forms depend on the data; null
     * means unset.
     */
    private String canDo;
    /**
     * endDate and userNum stay as text, so any date parsing or numeric use happens outside this
     * class.
     */
    private String endDate;
    private String userNum;
    private UserEntity user;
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

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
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

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }
}
