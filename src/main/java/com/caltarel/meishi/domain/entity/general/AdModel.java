/*
 * Holds one advertisement entry as mutable bean state: an id, a name, an avatar string and two
 * long time values, each read and written by its own getter and setter with no checks;
 * DRecommendModel carries one of these as its ad slot.
 */
package com.caltarel.meishi.domain.entity.general;

public class AdModel {
    private String adAvatar;
    private long changeAdTime;

    public long getHideTime() {
        return hideTime;
    }

    public void setHideTime(long hideTime) {
        this.hideTime = hideTime;
    }

    private long hideTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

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

    private String adName;
}
