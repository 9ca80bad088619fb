/*
 * Carries a payment object string together with the charge id and order id that are set on it
 * later.
 */
package com.caltarel.meishi.domain.entity.store;


/**
 * Domain model of PayObjEntity.
 */
public class PayObjModel {
    /**
     * Has no setter: only the one-argument constructor assigns it, so the no-argument constructor
     * leaves it null.
     */
    private String obj;
    private String chId;
    private String orderId;

    public PayObjModel() {
    }

    public PayObjModel(String obj) {
        this.obj = obj;
    }

    public String getObj() {
        return obj;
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
