/*
 * Loading view with one callback, onGetGoods, that receives a single GoodsDetail object.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.GoodsDetail;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 商品(菜品)详情
 */
public interface IGoodsDetailView extends ILoadingView {
	void onGetGoods (GoodsDetail goods);
}
