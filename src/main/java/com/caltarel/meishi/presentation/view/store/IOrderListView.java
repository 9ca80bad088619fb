package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

/**
 * description 订单列表
 */
public interface IOrderListView extends ILoadingPageListView<Order> {
}
