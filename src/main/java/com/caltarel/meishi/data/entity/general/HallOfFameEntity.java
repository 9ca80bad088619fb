/*
 * Describes a hall-of-fame block decoded by fastjson: a title and a list of famous entries. Each
 * entry is a HallOfFameEntitys holding a cover image URL, a jump target, a description, per_id and
 * the user's UserEntity. HomeChallengeEntity also reuses the nested class directly for its own
 * famous key.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class HallOfFameEntity {
    @JSONField(name = "title")
    private String title;

    public List<HallOfFameEntitys> getFamous() {
        return famous;
    }

    public void setFamous(List<HallOfFameEntitys> famous) {
        this.famous = famous;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Left null, not empty, when the famous key is missing.
     */
    @JSONField(name = "famous")
    private List<HallOfFameEntitys> famous;

    /**
     * Static, so instances need no enclosing HallOfFameEntity. HomeChallengeEntity builds lists of
     * it on its own.
     */
    public static class HallOfFameEntitys{

        /**
         * cover_img is a plain URL string here, whereas BannerEntity decodes the same key into an
         * ImageEntity.
         */
        @JSONField(name = "cover_img")
        private String cover_img;
        @JSONField(name = "jump")
        private JumpObjectEntity jump;
        @JSONField(name = "desc")
        private String desc;
        @JSONField(name = "per_id")
        private String per_id;
        @JSONField(name = "user_info")
        private UserEntity user_info;

        public UserEntity getUser_info() {
            return user_info;
        }

        public void setUser_info(UserEntity user_info) {
            this.user_info = user_info;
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

        public String getPer_id() {
            return per_id;
        }

        public void setPer_id(String per_id) {
            this.per_id = per_id;
        }

        public JumpObjectEntity getJump() {
            return jump;
        }

        public void setJump(JumpObjectEntity jump) {
            this.jump = jump;
        }
    }
}
