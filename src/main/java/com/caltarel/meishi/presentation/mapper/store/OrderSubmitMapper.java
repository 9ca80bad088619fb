/*
 * Maps an order-submission payload, which holds only a list of pay ids, between its domain and
 * presentation forms; null maps to null in both directions.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;

import javax.inject.Inject;

public class OrderSubmitMapper extends MapperImpl<OrderSubmit, OrderSubmitModel> {

	@Inject
	OrderSubmitMapper() {
	}

	@Override
	public OrderSubmit transform(OrderSubmitModel orderSubmitModel) {
		if(orderSubmitModel == null) {
			return null;
		}
		OrderSubmit orderSubmit = new OrderSubmit();
		// The list is handed to the setter exactly as the getter returned it, with no copy made in
		// this method; transformTo does the same.
		orderSubmit.setPayIdList(orderSubmitModel.getPayIdList());
		return orderSubmit;
	}

	@Override
	public OrderSubmitModel transformTo(OrderSubmit orderSubmit) {
		if(orderSubmit == null) {
			return null;
		}
		OrderSubmitModel orderSubmitModel = new OrderSubmitModel();
		orderSubmitModel.setPayIdList(orderSubmit.getPayIdList());
		return orderSubmitModel;
	}
}
