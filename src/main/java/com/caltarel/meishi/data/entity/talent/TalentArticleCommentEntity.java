/*
 * Bean for one comment: its id, text, time and author, plus a list of nested comments of the same
 * type, so replies form a tree.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class TalentArticleCommentEntity {
    private String id;
    private String content;
    private String time;
    private UserEntity user;
    /**
     * Replies reuse this class and can carry their own reply lists. Code that walks them
     * recursively needs a null check at each level, since a list is null until set.
     */
    private List<TalentArticleCommentEntity> reply;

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

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<TalentArticleCommentEntity> getReply() {
        return reply;
    }

    public void setReply(List<TalentArticleCommentEntity> reply) {
        this.reply = reply;
    }
}
