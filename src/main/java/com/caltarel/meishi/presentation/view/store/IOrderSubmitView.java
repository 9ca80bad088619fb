/*
 * Loading view with one callback handed a single OrderSubmit; the list form is
 * IOrderSubmitListView.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 产生订单
 */
public interface IOrderSubmitView extends ILoadingView {
	void onOrderSubmit(OrderSubmit order);
}
