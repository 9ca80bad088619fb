/*
 * Mutable bundle of a list of orders, one delivery address and a total amount, read and written
 * through plain accessors.
 */
package com.caltarel.meishi.data.entity.store;

import java.util.List;

public class OrderCreateEntity {
    private List<OrderEntity> orderList;
    private DeliveryAddressEntity address;
    /**
     * This orderAmount is a double that starts at 0.0, while OrderEntity keeps its own orderAmount
     * as text. Nothing here sums the order list to produce it.
     */
    private double orderAmount;

    public List<OrderEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderEntity> orderList) {
        this.orderList = orderList;
    }

    public DeliveryAddressEntity getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddressEntity address) {
        this.address = address;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
