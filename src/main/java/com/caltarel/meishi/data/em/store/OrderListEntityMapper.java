/*
 * Converts a paged list of orders by passing OrderEntityMapper to the shared PageListEntityMapper
 * base as its per-item mapper. The two overrides only supply new, empty OrderListEntity and
 * OrderListModel containers for the base class to use. Paging fields and item conversion are
 * handled outside this class.
 */
package com.caltarel.meishi.data.em.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.store.OrderEntity;
import com.caltarel.meishi.data.entity.store.OrderListEntity;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderListEntityMapper extends PageListEntityMapper<OrderEntity, OrderModel, OrderListEntity, OrderListModel, OrderEntityMapper> {

    @Inject
    OrderListEntityMapper(OrderEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected OrderListEntity createPageListEntity() {
        return new OrderListEntity();
    }

    @NonNull
    @Override
    protected OrderListModel createPageListModel() {
        return new OrderListModel();
    }
}
