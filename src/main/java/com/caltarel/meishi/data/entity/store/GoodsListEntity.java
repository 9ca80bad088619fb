/*
 * Extends the generic PageListEntity with GoodsEntity as its element type. It adds two independent
 * strings, activityInfo and activityNotice, each with plain accessors.
 */
package com.caltarel.meishi.data.entity.store;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class GoodsListEntity extends PageListEntity<GoodsEntity> {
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
