/*
 * Extends PageListModel of GoodsModel with two activity strings, so one page of goods carries an
 * activity info text and a notice alongside the members it inherits from PageListModel.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Domain model of GoodsListEntity.
 */
public class GoodsListModel extends PageListModel<GoodsModel> {
    private String activityInfo;
    private String activityNotice;

    public String getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getActivityNotice() {
        return activityNotice;
    }

    public void setActivityNotice(String activityNotice) {
        this.activityNotice = activityNotice;
    }
}
