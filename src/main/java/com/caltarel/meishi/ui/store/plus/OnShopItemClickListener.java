/*
 * Callback that receives the IShop behind a clicked shop item.
 */
package com.caltarel.meishi.ui.store.plus;

import com.caltarel.meishi.presentation.model.store.IShop;

public interface OnShopItemClickListener {
    void OnShopItemClick(IShop shop);
}
