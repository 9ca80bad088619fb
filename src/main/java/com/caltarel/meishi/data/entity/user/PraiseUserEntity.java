/*
 * Bean holding an isPraise flag and a praiseNum count, both as text, plus a list of users. The
 * list and praiseNum are set separately, so the list size and the count need not agree.
 */
package com.caltarel.meishi.data.entity.user;

import java.util.List;

public class PraiseUserEntity {
    private String isPraise;
    private String praiseNum;
    private List<UserEntity> user;

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public List<UserEntity> getUser() {
        return user;
    }

    public void setUser(List<UserEntity> user) {
        this.user = user;
    }
}
