/*
 * Converts an order submission between domain model and data entity. It carries only its pay id
 * list and returns null for null input.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.OrderSubmitEntity;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderSubmitEntityMapper extends MapperImpl<OrderSubmitEntity, OrderSubmitModel> {
    @Inject
    OrderSubmitEntityMapper() {
    }

    @Override
    public OrderSubmitEntity transform(OrderSubmitModel orderSubmitModel) {
        if (orderSubmitModel == null) {
            return null;
        }
        OrderSubmitEntity entity = new OrderSubmitEntity();
        // The entity calls this value payId while the model calls it payIdList; the same value
        // moves across unchanged under the two names.
        entity.setPayId(orderSubmitModel.getPayIdList());
        return entity;
    }

    @Override
    public OrderSubmitModel transformTo(OrderSubmitEntity orderSubmitEntity) {
        if (orderSubmitEntity == null) {
            return null;
        }
        OrderSubmitModel model = new OrderSubmitModel();
        model.setPayIdList(orderSubmitEntity.getPayId());
        return model;
    }

}
