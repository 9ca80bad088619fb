/*
 * Mutable holder that pairs a position id and a type with a list of banners; each getter returns
 * the stored field as is, and each field is null until its setter runs.
 */
package com.caltarel.meishi.domain.entity.general;

import java.util.List;

/**
 * Domain model of BannerListEntity.
 */
public class BannerListModel {
    private String positionId;
    private String type;
    private List<BannerModel> bannerList;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that list show
     * through getBannerList.
     */
    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }
}
