/*
 * Converts an order-creation payload between OrderCreateModel and OrderCreate. A null input gives
 * a null output in both directions. Otherwise a new object is filled through setters: the address
 * goes through DeliveryAddressMapper, the order list through OrderMapper, and the amount is
 * converted between a numeric value and a String.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.presentation.model.store.OrderCreate;

import javax.inject.Inject;

public class OrderCreateMapper extends MapperImpl<OrderCreate,OrderCreateModel> {
    private final OrderMapper orderMapper;
    private final DeliveryAddressMapper addressMapper;
    @Inject
    OrderCreateMapper(OrderMapper orderMapper, DeliveryAddressMapper addressMapper){
        this.orderMapper=orderMapper;
        this.addressMapper=addressMapper;
    }
    @Override
    public OrderCreate transform(OrderCreateModel model) {
        OrderCreate o = null;
        // Null in gives null out, so callers can pass an absent model without a check.
        if(model==null){
            o = null;
        }else {
            o = new OrderCreate();
            o.setAddress(addressMapper.transform(model.getAddress()));
            o.setOrderList(orderMapper.transform(model.getOrderList()));
            // String.valueOf turns the amount into text. For example, 12.5 becomes "12.5" and
            // parses back to 12.5 in transformTo.
            o.setOrderAmount(String.valueOf(model.getOrderAmount()));
        }

        return o;
    }

    @Override
    public OrderCreateModel transformTo(OrderCreate model) {
        OrderCreateModel o = null;
        if(model==null){
            o = null;
        }else {
            o = new OrderCreateModel();
            o.setAddress(addressMapper.transformTo(model.getAddress()));
            o.setOrderList(orderMapper.transformTo(model.getOrderList()));
            // Double.parseDouble throws NumberFormatException when the amount text is not a
            // number, and NullPointerException when it is null.
            o.setOrderAmount(Double.parseDouble(model.getOrderAmount()));
        }

        return o;
    }
}
