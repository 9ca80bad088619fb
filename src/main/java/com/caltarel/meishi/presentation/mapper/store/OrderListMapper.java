/*
 * Converts paged order lists between the domain and presentation layers by building on
 * PageListMapper and supplying OrderMapper for each item.
 */
package com.caltarel.meishi.presentation.mapper.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.model.store.OrderList;

import javax.inject.Inject;

public class OrderListMapper extends PageListMapper<Order, OrderModel, OrderList, OrderListModel, OrderMapper> {

	@Inject
	OrderListMapper(OrderMapper listItemMapper) {
		super(listItemMapper);
	}

	/**
	 * Supplies the concrete OrderList that the generic base class cannot construct from a type
	 * parameter. Like createPageListModel below, it returns a new, non-null object on every call.
	 */
	@NonNull
	@Override
	protected OrderList createPageList() {

		return new OrderList();
	}

	@NonNull
	@Override
	protected OrderListModel createPageListModel() {

		return new OrderListModel();
	}
}
