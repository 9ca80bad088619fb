/*
 * Wraps a single OrderEntity reference, which is null until set, with a plain getter and setter.
 */
package com.caltarel.meishi.data.entity.store;

public class OrderDetailEntity {
    private OrderEntity order;

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }
}
