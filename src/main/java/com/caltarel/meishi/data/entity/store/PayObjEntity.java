/*
 * Carries a payment payload: only obj is bound to an explicit JSON key, while chId and orderId
 * have no @JSONField and are plain bean properties.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;

public class PayObjEntity {
    @JSONField(name = "obj")
    private String obj;
    private String chId;
    private String orderId;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
