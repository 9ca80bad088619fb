/*
 * A page of KitchenQAModel items plus a total question count held as text, left null by the
 * no-argument constructor until setTotalQANum sets it.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

public class KitchenQAListModel extends PageListModel<KitchenQAModel> {

    private String totalQANum;

    public KitchenQAListModel() {

    }

    public KitchenQAListModel(String totalQANum) {
        this.totalQANum = totalQANum;
    }


    public String getTotalQANum() {
        return totalQANum;
    }

    public void setTotalQANum(String totalQANum) {
        this.totalQANum = totalQANum;
    }

}
