/*
 * Holds the result of submitting an order: one or more pay ids and the total amount as a double.
 * The id list can be passed to PayEditor.setPayIdList, which joins it into one string.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * 订单提交结果
 */
public class OrderSubmitModel {

    /*** 支付编号列表 */
    private List<String> payIdList;

    /*** 支付总金额 */
    private double payAmount;

    public List<String> getPayIdList() {
        return payIdList;
    }

    public void setPayIdList(List<String> payIdList) {
        this.payIdList = payIdList;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
