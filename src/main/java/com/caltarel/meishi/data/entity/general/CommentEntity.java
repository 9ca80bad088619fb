/*
 * Models one comment as fastjson binds it: text, timestamp, like state, attached images, author,
 * and a nested list of replies. Replies use this same class, so a thread is a tree of
 * CommentEntity objects whose depth is whatever the JSON holds. Counts arrive and are stored as
 * strings, and nothing here checks them against the sizes of imageList or replyList.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class CommentEntity {

    @JSONField(name = "comment_id")
    private String id;
    @JSONField(name = "content")
    private String content;
    /**
     * Kept as the raw create_time string; no parsing or time zone handling happens here.
     */
    @JSONField(name = "create_time")
    private String time;
    /**
     * This is a primitive boolean, so a missing is_zan reads as false. Its accessors are
     * isPraise() and setPraise() rather than getIsPraise().
     */
    @JSONField(name = "is_zan")
    private boolean isPraise;
    /**
     * Count-like values are kept as String, so callers doing arithmetic must parse them and handle
     * null or non-numeric text.
     */
    @JSONField(name = "zan_num")
    private String praiseAmount;
    @JSONField(name = "img_num")
    private String imageAmount;
    @JSONField(name = "imgs")
    private List<ImageEntity> imageList;
    @JSONField(name = "user_info")
    private UserEntity user;

    @JSONField(name = "reply_show_num")
    private String replyShowAmount;
    @JSONField(name = "reply_total_num")
    private String replyTotalAmount;
    /**
     * Self-referencing list in which a reply may hold its own replyList. A missing key leaves null
     * rather than an empty list.
     */
    @JSONField(name = "reply_info")
    private List<CommentEntity> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getImageAmount() {
        return imageAmount;
    }

    public void setImageAmount(String imageAmount) {
        this.imageAmount = imageAmount;
    }

    public List<ImageEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageEntity> imageList) {
        this.imageList = imageList;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getReplyShowAmount() {
        return replyShowAmount;
    }

    public void setReplyShowAmount(String replyShowAmount) {
        this.replyShowAmount = replyShowAmount;
    }

    public String getReplyTotalAmount() {
        return replyTotalAmount;
    }

    public void setReplyTotalAmount(String replyTotalAmount) {
        this.replyTotalAmount = replyTotalAmount;
    }

    public List<CommentEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentEntity> replyList) {
        this.replyList = replyList;
    }
}
