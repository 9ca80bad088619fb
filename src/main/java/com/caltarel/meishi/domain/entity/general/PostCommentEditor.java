/*
 * Keeps every parameter a post might need in plain string fields, plus an int position and a
 * CommentType. None of the fields is checked or derived here, so the reader of the chosen type
 * decides which fields it uses; the rest may stay null.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * A post to the server (comment, praise, answer, code request, delete...): the comment type picks the endpoint, the other fields are its parameters. The position is the list row the post came from.
 */
public class PostCommentEditor {
    private String id;
    private String type;
    private String content;
    private String contentId;
    private String comment;
    /**
     * Images travel as one string, not a list, so joining several images into it is up to the
     * caller.
     */
    private String imgs;
    private String orderId;
    private String stepId;
    private String title;
    /**
     * An int, so it is 0 until set; since 0 is also a valid first row, it cannot signal that no
     * position was given.
     */
    private int position;
    /**
     * Starts as Default_Comment, so an editor whose type is never set still carries a type instead
     * of null; setCommentType can still store null.
     */
    private CommentType commentType = CommentType.Default_Comment;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CommentType getCommentType() {
        return commentType;
    }

    public void setCommentType(CommentType commentType) {
        this.commentType = commentType;
    }

    /**
     * Which post this editor stands for.
     */
    public enum CommentType {
        Default_Comment, Praise_Comment, Kitchen_Answer, Kitchen_Question, Kitchen_Useful_Answer,
        Recipe_Search_Is_Favor, Talent_Article, Talent_Article_Praise, Talent_Article_Collection,
        Recipe_Comment_Reply, Subject_Comment, Send_Verify_Code, Send_Register_Verify_Code,
        Verify_Pone_Verify_Code, Set_Default_Address, Delete_My_Article, Delete_My_Recipe, Delete_My_Work
    }
}
