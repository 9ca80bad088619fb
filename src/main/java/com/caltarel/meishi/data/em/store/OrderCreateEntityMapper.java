/*
 * Converts an order-creation request between its domain model and its data entity in both
 * directions, and builds a new object on each call. The address goes to the injected address
 * mapper and the order list goes to the injected order mapper. The amount is copied as it is.
 * Rules for nested conversion therefore live in those two mappers, and a change there also changes
 * what this class produces.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.OrderCreateEntity;
import com.caltarel.meishi.domain.entity.store.OrderCreateModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderCreateEntityMapper extends MapperImpl<OrderCreateEntity, OrderCreateModel> {
    private final OrderEntityMapper orderEntityMapper;
    private final DeliveryAddressEntityMapper addressEntityMapper;

    @Inject
    OrderCreateEntityMapper(OrderEntityMapper orderEntityMapper , DeliveryAddressEntityMapper addressEntityMapper) {
        this.orderEntityMapper = orderEntityMapper;
        this.addressEntityMapper = addressEntityMapper;
    }

    @Override
    public OrderCreateEntity transform(OrderCreateModel orderCreateModel) {
        // A null model gives null rather than an empty entity, so callers must check the result.
        if (orderCreateModel == null){
            return null;
        }
        OrderCreateEntity entity = new OrderCreateEntity();
        entity.setAddress(addressEntityMapper.transform(orderCreateModel.getAddress()));
        // The whole order list goes to the list overload that OrderEntityMapper inherits from
        // MapperImpl, not to the single-order transform.
        entity.setOrderList(orderEntityMapper.transform(orderCreateModel.getOrderList()));
        entity.setOrderAmount(orderCreateModel.getOrderAmount());
        return entity;
    }

    @Override
    public OrderCreateModel transformTo(OrderCreateEntity orderCreateEntity) {
        if (orderCreateEntity == null){
            return null;
        }
        OrderCreateModel model = new OrderCreateModel();
        // This mirrors transform field for field, so a field added to one direction must also be
        // added to the other.
        model.setAddress(addressEntityMapper.transformTo(orderCreateEntity.getAddress()));
        model.setOrderList(orderEntityMapper.transformTo(orderCreateEntity.getOrderList()));
        model.setOrderAmount(orderCreateEntity.getOrderAmount());
        return model;
    }


}
