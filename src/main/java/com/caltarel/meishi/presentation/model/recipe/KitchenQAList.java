/*
 * Page list of KitchenQA items that also carries a total question count as a string, stored as
 * given and not derived from the items in the page.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

public class KitchenQAList extends PageList<KitchenQA>{

    private String totalQANum;

    public KitchenQAList() {

    }

    public KitchenQAList(String totalQANum){
        this.totalQANum = totalQANum;
    }

    public String getTotalQANum() {
        return totalQANum;
    }

    public void setTotalQANum(String totalQANum) {
        this.totalQANum = totalQANum;
    }
}
