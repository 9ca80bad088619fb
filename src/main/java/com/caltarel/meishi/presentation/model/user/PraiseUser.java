/*
 * Holds praise information: a praise flag, a praise count kept as a String, and a list of User
 * objects, each read and written through a plain getter and setter with no checks.
 */
package com.caltarel.meishi.presentation.model.user;

import java.util.List;

public class PraiseUser {

    private boolean praise;
    private String praiseNum;
    private List<User> user;

    public PraiseUser() {
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public List<User> getUser() {
        return user;
    }

    public void setUser(List<User> user) {
        this.user = user;
    }
}
