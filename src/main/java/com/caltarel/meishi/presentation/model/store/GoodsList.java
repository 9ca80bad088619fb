/*
 * Carries one page of Goods through the inherited PageList type and adds two free-text strings,
 * activityInfo and activityNotice, which are plain settable fields with no checks or derived
 * values.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.PageList;

public class GoodsList extends PageList<Goods> {

    private String activityInfo;
    private String activityNotice;

    public GoodsList() {
    }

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
