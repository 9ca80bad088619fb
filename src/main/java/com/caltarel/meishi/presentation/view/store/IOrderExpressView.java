/*
 * Loading view with one callback, onGetOrderExpress, receiving an OrderExpress for an order.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.OrderExpress;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 订单快递
 */
public interface IOrderExpressView extends ILoadingView {

	void onGetOrderExpress(OrderExpress express);

}
