/*
 * Loading view whose one callback, onInsert, is handed a single DeliveryAddress rather than a
 * list.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 配送地址添加/修改
 */
public interface IDeliveryAddressInsertView extends ILoadingView {
	void onInsert(DeliveryAddress address);
}
