/*
 * Loading view receiving all delivery addresses at once as a list, with no paging or refresh
 * contract.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

/**
 * description 配送地址列表
 */
public interface IDeliveryAddressListView extends ILoadingView {
	void onGetAddresses(List<DeliveryAddress> addresses);
}
