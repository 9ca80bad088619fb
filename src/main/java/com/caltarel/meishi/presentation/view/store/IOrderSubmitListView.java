/*
 * Loading view receiving several OrderSubmit results in one list, unlike the single-order submit
 * view.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

/**
 * description 产生订单
 */
public interface IOrderSubmitListView extends ILoadingView {
	void onOrderListSubmit(List<OrderSubmit> submits);
}
