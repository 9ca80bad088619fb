/*
 * Holds a question's title, body text, source and Share data. All four are set together by the
 * full constructor, and because there are no setters, the no-argument constructor leaves each one
 * null for good.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.Share;

public class KitchenQuestion {

    private Share share;
    private String from;
    private String content;
    private String title;

    public KitchenQuestion() {
    }

    public KitchenQuestion(String title, String content, String from, Share share) {
        this.title = title;
        this.content = content;
        this.from = from;
        this.share = share;
    }

    public Share getShare() {
        return share;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
