/*
 * Holds one answer: its id, text content, reply time, a useful count and a useful flag, the
 * answering UserEntity and a list of ImageEntity attachments.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class KitchenAnswerEntity {
    private String id;
    private String content;
    /**
     * replyTime is kept as raw text; no parsing or formatting of the time happens here.
     */
    private String replyTime;
    /**
     * usefulNum and isUseful are separate strings. Nothing here ties them together, so changing
     * the flag leaves the count as it was, and each is set on its own.
     */
    private String usefulNum;
    private String isUseful;
    private UserEntity user;
    /**
     * images is null until set, so callers check it before iterating.
     */
    private List<ImageEntity> images;

    public KitchenAnswerEntity() {
    }

    /**
     * Sets all seven fields in argument order. user and images are stored by reference, not
     * copied.
     */
    public KitchenAnswerEntity(String id, String content, String replyTime, String usefulNum, String isUseful, UserEntity user, List<ImageEntity> images) {
        this.id = id;
        this.content = content;
        this.replyTime = replyTime;
        this.usefulNum = usefulNum;
        this.isUseful = isUseful;
        this.user = user;
        this.images = images;
    }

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

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(String usefulNum) {
        this.usefulNum = usefulNum;
    }

    public String getIsUseful() {
        return isUseful;
    }

    public void setIsUseful(String isUseful) {
        this.isUseful = isUseful;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }
}
