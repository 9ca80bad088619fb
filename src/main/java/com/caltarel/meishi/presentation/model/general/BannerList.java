/*
 * Holds a list of banners together with a type and a position id, all as plain stored values with
 * no checks.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

public class BannerList {

    private String type;
    private String positionId;
    /**
     * Stored and returned by reference; it is null until set.
     */
    private List<Banner> bannerList;

    public BannerList() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public String getType() {
        return type;
    }

    public String getPositionId() {
        return positionId;
    }
}
