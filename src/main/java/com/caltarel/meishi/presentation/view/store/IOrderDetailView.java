/*
 * Loading view with one callback, onGetOrderDetail, that receives a single Order object.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 订单详情
 */
public interface IOrderDetailView extends ILoadingView {

	void onGetOrderDetail(Order order);

}
