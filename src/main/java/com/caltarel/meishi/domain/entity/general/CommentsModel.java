/*
 * Mutable holder for a comment's text, creation time as text, images and author. Unlike
 * CommentModel it has no praise or reply fields. Each getter returns the stored field, which is
 * null until set.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of CommentsEntity.
 */
public class CommentsModel {
    private String id;
    private String content;
    private String createTime;
    /**
     * Holds the ImageModel list given to setImages; it may be null or empty.
     */
    private List<ImageModel> images;
    private UserModel user;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
