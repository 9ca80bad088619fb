/*
 * Loading view with one callback receiving an OrderCreate object, not an Order.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.OrderCreate;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IOrderCreateView extends ILoadingView {

	void onCreateOrder(OrderCreate order);

}
