/*
 * Mutable holder that groups an article's author UserModel, praise data and share data with a
 * collection flag and a title. It does no logic of its own, and every field stays null until it is
 * set through the three-argument constructor or a setter.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.ShareModel;
import com.caltarel.meishi.domain.entity.user.PraiseUserModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

public class TalentArticleInfoModel {

    private UserModel user;
    private PraiseUserModel praiseUser;
    private ShareModel share;

    public TalentArticleInfoModel() {
    }

    public TalentArticleInfoModel(UserModel user, PraiseUserModel praiseUser, ShareModel share) {
        this.user = user;
        this.praiseUser = praiseUser;
        this.share = share;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public PraiseUserModel getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseUser(PraiseUserModel praiseUser) {
        this.praiseUser = praiseUser;
    }

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }

    /**
     * Kept as a String rather than a boolean, so any text is passed through unchecked and null
     * means it was never set.
     */
    private String isCollection;

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
