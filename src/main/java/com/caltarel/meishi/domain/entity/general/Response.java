package com.caltarel.meishi.domain.entity.general;

/**
 * Plain server answer of a write request: code, message and the id of what was written. The
 * comment type tells a listener which kind of comment the answer belongs to.
 */
public class Response {

    /**
     * The code is text, so compare it as a string, not as a number.
     */
    private String code;

    private String msg;

    private String id;

    /**
     * This is apart from code, msg and id. It stays null until set, so listeners must handle a
     * null type.
     */
    private PostCommentEditor.CommentType commentType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PostCommentEditor.CommentType getCommentType() {
        return commentType;
    }

    public void setCommentType(PostCommentEditor.CommentType commentType) {
        this.commentType = commentType;
    }
}
