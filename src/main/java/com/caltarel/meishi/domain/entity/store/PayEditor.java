/*
 * Holds the pay id and the chosen payment channel for a payment step. alipay() and wx() choose the
 * channel and return this for chaining, and payType stays null until one of them is called.
 */
package com.caltarel.meishi.domain.entity.store;

import android.text.TextUtils;

import java.util.List;

/**
 * 联动变量
 */
public class PayEditor {


    //// FIELD


    @Deprecated
    private OrderType orderType = OrderType.Cart;

    private String payId;

    private PayType payType;


    //// METHOD


    @Deprecated
    public PayEditor cart() {
        orderType = OrderType.Cart;
        return this;
    }

    @Deprecated
    public PayEditor goods() {
        orderType = OrderType.Goods;
        return this;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayIdList(List<String> payIdList) {
        // Appends each id after a comma and keeps any payId already set. For example, with payId
        // null and the list ["p1", "p2"], the result is "p1,p2".
        for (String s : payIdList) {
            payId = (TextUtils.isEmpty(payId) ? "" : payId + ",") + s;
        }
    }

    public PayEditor alipay() {
        payType = PayType.Alipay;
        return this;
    }

    public PayEditor wx() {
        payType = PayType.WechatPay;
        return this;
    }

    public PayType getPayType() {
        return payType;
    }


    //// ENUM


    @Deprecated
    public enum OrderType {

        Cart,
        Goods

    }


    public enum PayType {
        Alipay, WechatPay
    }


}
