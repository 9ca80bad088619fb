/*
 * Loading view handed search results as one list of Goods, without the page-list contract.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IGoodsSearchListView extends ILoadingView {
	void onGetGoodsSearchList(List<Goods> goodses);
}
