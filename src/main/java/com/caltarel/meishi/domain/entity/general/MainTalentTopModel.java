/*
 * Holds a talent-top block: a title, one banner and a titled user list, each set and read through
 * plain accessors with no logic.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of MainTalentTopEntity.
 */
public class MainTalentTopModel {
    private String title;
    private BannerModel banner;
    private UserListModel userList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BannerModel getBanner() {
        return banner;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }

    public UserListModel getUserList() {
        return userList;
    }

    public void setUserList(UserListModel userList) {
        this.userList = userList;
    }

    /**
     * Wraps the user list with its own title, so the block carries two titles, the outer one and
     * this one. Its userList is a List of UserModel, while the outer field of the same name is
     * this wrapper.
     */
    public static class UserListModel {
        private String title;
        private List<UserModel> userList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<UserModel> getUserList() {
            return userList;
        }

        public void setUserList(List<UserModel> userList) {
            this.userList = userList;
        }
    }
}
