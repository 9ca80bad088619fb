/*
 * Holds a titled list of HallOfFames entries. Each entry carries a cover image address, a
 * description, a jump description and a User. All fields are plain stored values.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class HallOfFame {

    private String title;
    private List<HallOfFames> famous;

    public HallOfFame() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HallOfFames> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFames> famous) {
        this.famous = famous;
    }

    /**
     * Static nested class, so entries can be made without a HallOfFame instance.
     */
    public static class HallOfFames {

        /**
         * The accessors keep the underscore names, getCover_img and getUser_info.
         */
        private String cover_img;
        private String desc;
        /**
         * Resolves to this package's top-level JumpObject, not Jump.JumpObject, because the nested
         * class is not in scope here.
         */
        private JumpObject jump;
        private User user_info;

        public HallOfFames() {
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public JumpObject getJump() {
            return jump;
        }

        public void setJump(JumpObject jump) {
            this.jump = jump;
        }

        public User getUser_info() {
            return user_info;
        }

        public void setUser_info(User user_info) {
            this.user_info = user_info;
        }
    }
}
