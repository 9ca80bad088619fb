/*
 * A page of KitchenAnswerModel items plus a total count kept as a string; the no-argument
 * constructor leaves that count null until setTotalNum is called.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

public class KitchenAnswerListModel extends PageListModel<KitchenAnswerModel> {

    private String totalNum;

    public KitchenAnswerListModel() {

    }

    public KitchenAnswerListModel(String totalNum) {
        this.totalNum = totalNum;

    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

}
