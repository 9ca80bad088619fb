/*
 * Loading view with one callback, onDelete, handed the DeliveryAddress the delete concerned.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IDeliveryAddressDeleteView extends ILoadingView {

	void onDelete(DeliveryAddress address);
}
