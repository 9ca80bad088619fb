/*
 * Holds a question's title, content and from strings plus a ShareEntity, with a full constructor
 * and an empty one.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.ShareEntity;

public class KitchenQuestionEntity {
    private String title;
    private String content;
    private String from;
    /**
     * share is stored by reference. It is null when the object is built with the empty constructor
     * and never set.
     */
    private ShareEntity share;

    public KitchenQuestionEntity() {
    }

    /**
     * Arguments map to fields in the order title, content, from, share. All three strings share a
     * type, so swapping two of them still compiles.
     */
    public KitchenQuestionEntity(String title, String content, String from, ShareEntity share) {
        this.title = title;
        this.content = content;
        this.from = from;
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }
}
