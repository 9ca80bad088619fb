/*
 * Loading view with one callback taking a name and an integer price.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.view.ILoadingView;

public interface ICartAddView extends ILoadingView {
	void onAddShopCart(String name, int price);
}
