/*
 * Minimal goods view: id, SKU, name, image URL, price as a string and the bought count.
 */
package com.caltarel.meishi.presentation.model.store;

public interface IGoods {
    String getId();

    String getSku();

    String getName();

    String getImageUrl();

    String getPrice();

    int getCount(); // 购买商品的数量
}
