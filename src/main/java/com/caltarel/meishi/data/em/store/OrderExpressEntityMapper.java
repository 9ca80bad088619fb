/*
 * Maps express-tracking details between domain model and data entity. It copies code, name, icon
 * and message list in both directions and returns null for null input. The message list goes
 * straight through with no element mapper, so its type must be the same on both sides.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.OrderExpressEntity;
import com.caltarel.meishi.domain.entity.store.OrderExpressModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderExpressEntityMapper extends MapperImpl<OrderExpressEntity, OrderExpressModel> {

    @Inject
    OrderExpressEntityMapper() {
    }

    @Override
    public OrderExpressEntity transform(OrderExpressModel orderExpressModel) {
        if (orderExpressModel == null) {
            return null;
        }
        OrderExpressEntity entity = new OrderExpressEntity();
        entity.setCode(orderExpressModel.getCode());
        entity.setName(orderExpressModel.getName());
        entity.setIcon(orderExpressModel.getIcon());
        entity.setMessageList(orderExpressModel.getMessageList());
        return entity;
    }

    @Override
    public OrderExpressModel transformTo(OrderExpressEntity orderModel) {
        if (orderModel == null) {
            return null;
        }
        OrderExpressModel model = new OrderExpressModel();
        model.setCode(orderModel.getCode());
        model.setName(orderModel.getName());
        model.setIcon(orderModel.getIcon());
        model.setMessageList(orderModel.getMessageList());
        return model;
    }
}
