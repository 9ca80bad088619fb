/*
 * Praise state: isPraise and praiseNum are strings stored as given, and user is a UserModel list
 * held by reference, so the setter does not copy it and getUser returns null until set.
 */
package com.caltarel.meishi.domain.entity.user;

import java.util.List;

/**
 * Domain model of PraiseUserEntity.
 */
public class PraiseUserModel {
    private String isPraise;
    private String praiseNum;
    private List<UserModel> user;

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

    public List<UserModel> getUser() {
        return user;
    }

    public void setUser(List<UserModel> user) {
        this.user = user;
    }
}
