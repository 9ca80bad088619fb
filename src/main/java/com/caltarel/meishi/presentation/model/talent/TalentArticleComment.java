/*
 * Holds one comment with its author, text, id and time, and a reply list of the same type, so
 * replies can nest to any depth the data carries.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class TalentArticleComment {

    private String content;
    private String id;
    private String time;
    private User user;
    /**
     * May be null or empty; code walking the tree should check for both before recursing into
     * replies.
     */
    private List<TalentArticleComment> reply;

    public TalentArticleComment() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<TalentArticleComment> getReply() {
        return reply;
    }

    public void setReply(List<TalentArticleComment> reply) {
        this.reply = reply;
    }
}
