/*
 * Loading view whose single callback receives the cart list and any number of goods.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface ICartDeleteView extends ILoadingView {
	/**
	 * Called with no goods, goodsList is an empty array.
	 */
	void onDeleteCart(List<Cart> carts, Goods ... goodsList);
}
