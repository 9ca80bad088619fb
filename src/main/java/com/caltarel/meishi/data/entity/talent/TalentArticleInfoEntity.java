/*
 * Carries the header of a talent article as fastjson parses it: the author, the praising users,
 * share data, a collection flag and a title. Each annotated field is read and written under the
 * quoted JSON key rather than its Java name.
 */
package com.caltarel.meishi.data.entity.talent;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.ShareEntity;
import com.caltarel.meishi.data.entity.user.PraiseUserEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class TalentArticleInfoEntity {

    @JSONField(name = "user_info")
    private UserEntity user;

    @JSONField(name = "zan_user")
    private PraiseUserEntity praiseUser;

    @JSONField(name = "share")
    private ShareEntity share;

    /**
     * The collection flag stays a String, so callers compare text values rather than test a
     * boolean. It is null when the key is absent.
     */
    @JSONField(name = "is_collection")
    private String isCollection;

    @JSONField(name = "title")
    private String title;

    public TalentArticleInfoEntity() {

    }

    /**
     * Sets only the three nested objects; isCollection and title stay null until their setters
     * run.
     */
    public TalentArticleInfoEntity(UserEntity user, PraiseUserEntity praiseUser, ShareEntity share) {
        this.user = user;
        this.praiseUser = praiseUser;
        this.share = share;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public PraiseUserEntity getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseUser(PraiseUserEntity praiseUser) {
        this.praiseUser = praiseUser;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
