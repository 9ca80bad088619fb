/*
 * Groups a title with a list of HallOfFameeModels entries, each pairing a UserModel with a cover
 * image, a description, a per_id string and a JumpObjectModel. HallOfFameListModel pages these
 * groups, while HomeChallengeModel holds an entry list directly as its famous field.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.user.UserModel;

import java.util.List;

public class HallOfFameModel {
    private String title;
    /**
     * A list that is never set stays null, so readers check it before iterating.
     */
    private List<HallOfFameeModels> famous;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HallOfFameeModels> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFameeModels> famous) {
        this.famous = famous;
    }

    /**
     * Static, so entries need no enclosing HallOfFameModel; that is what lets HomeChallengeModel
     * keep a list of them on its own.
     */
    public static class HallOfFameeModels {
        private UserModel user_info;

        public UserModel getUser_info() {
            return user_info;
        }

        public void setUser_info(UserModel user_info) {
            this.user_info = user_info;
        }

        private String cover_img;
        private String desc;
        private String per_id;
        private JumpObjectModel jump;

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

        public String getPer_id() {
            return per_id;
        }

        public void setPer_id(String per_id) {
            this.per_id = per_id;
        }

        public JumpObjectModel getJump() {
            return jump;
        }

        public void setJump(JumpObjectModel jump) {
            this.jump = jump;
        }
    }
}
