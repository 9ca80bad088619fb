/*
 * Plain mutable holder for one topic activity: an image, a JumpObject, a title, an end date, a
 * user count, a hot key, a type, an id and a User. Each field has a direct getter and setter with
 * no validation, and the no-arg constructor leaves every field null. All scalar values, including
 * canDo, endDate and userNum, are Strings, so flags, dates and counts reach callers unparsed.
 */
package com.caltarel.meishi.presentation.model.topic;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.user.User;

public class TopicActivity {

    private Image image;
    private JumpObject jump;
    /**
     * A String rather than a boolean; how its value is read is left to the caller.
     */
    private String canDo;
    /**
     * Stored as a String with no date parsing or format check.
     */
    private String endDate;
    private String title;
    private String userNum;
    private User user;
    private String hotKey;
    private String type;
    private String id;

    public TopicActivity() {
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
