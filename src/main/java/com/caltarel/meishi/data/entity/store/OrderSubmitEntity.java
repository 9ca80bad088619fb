/*
 * Holds the result of submitting an order: the pay_sn key arrives as a list of strings in payId.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderSubmitEntity {
    @JSONField(name = "pay_sn")
    private List<String> payId;

    public List<String> getPayId() {
        return payId;
    }

    public void setPayId(List<String> payId) {
        this.payId = payId;
    }
}
