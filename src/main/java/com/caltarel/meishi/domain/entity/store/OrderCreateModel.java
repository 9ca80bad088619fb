/*
 * Bundles the orders to be created with one DeliveryAddressModel and an overall amount.
 * orderAmount is a double here, while each OrderModel keeps its own orderAmount as a string, and
 * nothing sums one into the other.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * Domain model of OrderCreateEntity.
 */
public class OrderCreateModel {
    private List<OrderModel> orderList;
    private DeliveryAddressModel address;
    private double orderAmount;

    public List<OrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderModel> orderList) {
        this.orderList = orderList;
    }

    public DeliveryAddressModel getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddressModel address) {
        this.address = address;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
