/*
 * Callback that receives the IShop whose title was clicked.
 */
package com.caltarel.meishi.ui.store.plus;

import com.caltarel.meishi.presentation.model.store.IShop;

public interface OnShopTitleClickListener {
    void onShopTitleClick(IShop shop);
}
