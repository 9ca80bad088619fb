/*
 * Combines a title, a BannerEntity and a nested titled block of users. The nested class holds a
 * second title and the actual UserEntity list.
 */
package com.caltarel.meishi.data.entity.general;

import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class MainTalentTopEntity {
    private String title;
    private BannerEntity banner;
    /**
     * Two levels share the name userList: getUserList().getUserList() reaches the
     * List<UserEntity>. Either level may be null, so both need a check.
     */
    private UserListEntity userList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BannerEntity getBanner() {
        return banner;
    }

    public void setBanner(BannerEntity banner) {
        this.banner = banner;
    }

    public UserListEntity getUserList() {
        return userList;
    }

    public void setUserList(UserListEntity userList) {
        this.userList = userList;
    }

    /**
     * A static nested class, so it can be created and filled without an outer instance.
     */
    public static class UserListEntity {
        private String title;
        private List<UserEntity> userList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<UserEntity> getUserList() {
            return userList;
        }

        public void setUserList(List<UserEntity> userList) {
            this.userList = userList;
        }
    }
}
