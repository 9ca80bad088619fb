/*
 * Holds a kitchen question's title, content, source text and a ShareModel, filled through the
 * four-argument constructor or setters.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.ShareModel;

/**
 * Domain model of KitchenQuestionEntity.
 */
public class KitchenQuestionModel {
    private String title;
    private String content;
    /**
     * from is kept as plain text exactly as given; nothing here checks its form.
     */
    private String from;
    private ShareModel share;

    public KitchenQuestionModel() {
    }

    /**
     * Stores the ShareModel reference as passed, so later changes to that object show through this
     * one.
     */
    public KitchenQuestionModel(String title, String content, String from, ShareModel share) {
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

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }
}
