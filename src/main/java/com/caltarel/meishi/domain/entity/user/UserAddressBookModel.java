/*
 * Groups a list of UserModel under a type string; constructor and setters store the given list
 * itself without copying, and the empty constructor leaves both fields null.
 */
package com.caltarel.meishi.domain.entity.user;

import java.util.List;

/**
 * Domain model of UserAddressBookEntity.
 */
public class UserAddressBookModel {
    private String type;
    private List<UserModel> userList;

    public UserAddressBookModel() {
    }

    public UserAddressBookModel(String type, List<UserModel> userList) {
        this.type = type;
        this.userList = userList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UserModel> getUserList() {
        return userList;
    }

    public void setUserList(List<UserModel> userList) {
        this.userList = userList;
    }
}
