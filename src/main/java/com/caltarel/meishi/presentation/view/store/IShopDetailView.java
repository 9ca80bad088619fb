/*
 * Loading view with one callback, onGetShopDetail, that receives a single Shop object.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Shop;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 商家详细信息
 */
public interface IShopDetailView extends ILoadingView {
	void onGetShopDetail(Shop shop);
}
