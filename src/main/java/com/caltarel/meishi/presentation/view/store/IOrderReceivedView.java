/*
 * Loading view with one callback, onOrderReceived, handed the Order the received step concerned.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 订单状态接口
 */
public interface IOrderReceivedView extends ILoadingView {

	void onOrderReceived(Order order);

}
