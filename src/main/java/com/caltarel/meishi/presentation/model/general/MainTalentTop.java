/*
 * Pairs one Banner with a titled list of User objects; both parts start null and are filled
 * through setters.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class MainTalentTop {

    private Banner banner;
    private UserList userList;

    public MainTalentTop() {
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public UserList getUserList() {
        return userList;
    }

    public void setUserList(UserList userList) {
        this.userList = userList;
    }

    /**
     * Wraps the user list with its heading; getUserList returns the stored list itself, so changes
     * made through it show up here.
     */
    public static class UserList {

        private String title;
        private List<User> userList;

        public UserList() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserList(List<User> userList) {
            this.userList = userList;
        }

        public String getTitle() {
            return title;
        }

        public List<User> getUserList() {
            return userList;
        }
    }
}
