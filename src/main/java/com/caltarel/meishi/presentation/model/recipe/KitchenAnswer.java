/*
 * An answer with content, reply time, author, attached images, and a useful mark with its count.
 * The seven-argument constructor sets every field. After that only useful and usefulNum have
 * setters, so the rest stay as built. The no-arg constructor leaves them null, 0 or false.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class KitchenAnswer {

    private List<Image> images;
    private User user;
    private boolean useful;
    private int usefulNum;
    /**
     * Kept as a string; no date parsing happens here.
     */
    private String replyTime;
    private String content;
    private String id;

    public KitchenAnswer() {
    }

    /**
     * Argument order is the reverse of the field declarations, with id first and images last.
     */
    public KitchenAnswer(String id, String content, String replyTime, int usefulNum, boolean useful, User user, List<Image> images) {
        this.id = id;
        this.content = content;
        this.replyTime = replyTime;
        this.usefulNum = usefulNum;
        this.useful = useful;
        this.user = user;
        this.images = images;
    }

    public List<Image> getImages() {
        return images;
    }

    public User getUser() {
        return user;
    }

    public boolean isUseful() {
        return useful;
    }

    public void setUseful(boolean useful) {
        this.useful = useful;
    }

    public int getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(int usefulNum) {
        this.usefulNum = usefulNum;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
