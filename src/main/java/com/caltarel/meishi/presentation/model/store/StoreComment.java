/*
 * Holds one store comment: its author User, ids and text fields, attached images, and a count and
 * flag named zanNum and isZan. Fields are set either all at once by the nine-argument constructor
 * or one by one through setters.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class StoreComment {

    /**
     * This class does not keep it in step with zanNum; changing one leaves the other as it was.
     */
    private boolean isZan;
    private int zanNum;
    private User user;
    private String commentId;
    private String reBuy;
    private String type;
    private String content;
    private String time;
    private List<Image> imgs;

    public StoreComment() {
    }

    /**
     * Argument order differs from field order: zanNum and isZan come after time, and imgs is last.
     * commentId and reBuy have no setters, so among the shown methods only this constructor
     * assigns them.
     */
    public StoreComment(User user, String commentId, String reBuy, String type, String content, String time, int zanNum, boolean isZan, List<Image> imgs) {
        this.user = user;
        this.commentId = commentId;
        this.reBuy = reBuy;
        this.type = type;
        this.content = content;
        this.time = time;
        this.zanNum = zanNum;
        this.isZan = isZan;
        this.imgs = imgs;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setIsZan(boolean isZan) {
        this.isZan = isZan;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getReBuy() {
        return reBuy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Image> getImgs() {
        return imgs;
    }

    public void setImgs(List<Image> imgs) {
        this.imgs = imgs;
    }
}
