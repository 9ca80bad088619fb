/*
 * Page list of KitchenAnswer items that also carries a total count as a string, kept as received
 * and never parsed or checked against the page contents.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

public class KitchenAnswerList extends PageList<KitchenAnswer>{


    private String totalNum;

    public KitchenAnswerList() {

    }

    public KitchenAnswerList(String totalNum){
        this.totalNum = totalNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
