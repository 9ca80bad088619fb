package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.view.ILoadingRefreshListView;

/**
 * description 点单列表
 */
public interface ICartListView extends ILoadingRefreshListView<Cart> {
}
