/*
 * Holds one ad record that fastjson maps to and from JSON. Each annotated field is bound to the
 * key named in its @JSONField, and id is bound by its own field name; every accessor simply reads
 * or writes its field.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

public class AdEntity {
    /**
     * Both times are primitive longs, so a missing key leaves 0 and callers cannot tell an absent
     * value from zero.
     */
    @JSONField(name = "hide_time")
    private long hideTime;
    @JSONField(name = "change_ad_time")
    private long changeAdTime;
    @JSONField(name = "ad_avatar")
    private String adAvatar;
    @JSONField(name = "ad_name")
    private String adName;

    private String id;

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }

    public long getHideTime() {
        return hideTime;
    }

    public void setHideTime(long hideTime) {
        this.hideTime = hideTime;
    }

    public long getChangeAdTime() {
        return changeAdTime;
    }

    public void setChangeAdTime(long changeAdTime) {
        this.changeAdTime = changeAdTime;
    }

    public String getAdAvatar() {
        return adAvatar;
    }

    public void setAdAvatar(String adAvatar) {
        this.adAvatar = adAvatar;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
