/*
 * Holds one answer to a kitchen question: its id, text, reply time, usefulness count, whether it
 * was marked useful, its author and attached images. It is filled either all at once through the
 * seven-argument constructor or field by field through setters.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of KitchenAnswerEntity.
 */
public class KitchenAnswerModel {
    private String id;
    private String content;
    private String replyTime;
    private String usefulNum;
    /**
     * The boolean is read by isUseful() and written by setUseful(), so bean tools see the property
     * as useful; usefulNum is a separate count kept as text.
     */
    private boolean isUseful;
    private UserModel user;
    private List<ImageModel> images;

    public KitchenAnswerModel() {
    }

    /**
     * Arguments are assigned in the order they are declared; the user and image list references
     * are kept as passed, not copied.
     */
    public KitchenAnswerModel(String id, String content, String replyTime, String usefulNum, boolean isUseful, UserModel user, List<ImageModel> images) {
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

    public String getUsefulNum() {
        return usefulNum;
    }

    public boolean isUseful() {
        return isUseful;
    }

    public void setUseful(boolean isUseful) {
        this.isUseful = isUseful;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }
}
