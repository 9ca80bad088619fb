/*
 * Adds a total count, read from "total_amount", to a PageListEntity of KitchenAnswerEntity items.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.PageListEntity;

public class KitchenAnswerListEntity extends PageListEntity<KitchenAnswerEntity> {

    /**
     * Kept as a string under the name totalNum; parse it before any arithmetic and expect null if
     * the key is missing.
     */
    @JSONField(name = "total_amount")
    private String totalNum;

    public KitchenAnswerListEntity() {
    }

    public KitchenAnswerListEntity(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
