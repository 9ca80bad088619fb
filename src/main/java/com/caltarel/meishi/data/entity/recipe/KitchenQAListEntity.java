/*
 * Adds a total count, read from the "total" key rather than "total_amount", to a PageListEntity of
 * KitchenQAEntity items.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.PageListEntity;

public class KitchenQAListEntity extends PageListEntity<KitchenQAEntity> {

    /**
     * Stored as an unparsed string; it is null when the response lacks the key.
     */
    @JSONField(name = "total")
    private String totalQANum;

    public KitchenQAListEntity() {
    }

    public KitchenQAListEntity(String totalQANum) {
        this.totalQANum = totalQANum;
    }

    public String getTotalQANum() {
        return totalQANum;
    }

    public void setTotalQANum(String totalQANum) {
        this.totalQANum = totalQANum;
    }
}
