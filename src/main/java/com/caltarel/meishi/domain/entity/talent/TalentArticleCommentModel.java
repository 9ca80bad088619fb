/*
 * Holds one comment on a talent article with its id, text, time and author.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of TalentArticleCommentEntity.
 */
public class TalentArticleCommentModel {
    private String id;
    private String content;
    private String time;
    private UserModel user;
    /**
     * Replies use this same type, so a comment can nest further replies; the list is null until
     * set, and nothing here bounds the nesting depth.
     */
    private List<TalentArticleCommentModel> reply;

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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public List<TalentArticleCommentModel> getReply() {
        return reply;
    }

    public void setReply(List<TalentArticleCommentModel> reply) {
        this.reply = reply;
    }
}
