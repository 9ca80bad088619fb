/*
 * Mutable holder that pairs an article's user, praise user and share data with a collection flag
 * and a title, each read and written through a plain getter and setter.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.Share;
import com.caltarel.meishi.presentation.model.user.PraiseUser;
import com.caltarel.meishi.presentation.model.user.User;

public class TalentArticleInfo {
    private User user;
    private PraiseUser praiseUser;
    private Share share;
    /**
     * False unless setCollection is called, whichever constructor built the object.
     */
    private boolean isCollection;
    private String title;

    public TalentArticleInfo() {
    }

    /**
     * Sets only the three related objects; isCollection stays false and title stays null until
     * their setters run.
     */
    public TalentArticleInfo(User user, PraiseUser praiseUser, Share share) {
        this.user = user;
        this.praiseUser = praiseUser;
        this.share = share;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public PraiseUser getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseUser(PraiseUser praiseUser) {
        this.praiseUser = praiseUser;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
