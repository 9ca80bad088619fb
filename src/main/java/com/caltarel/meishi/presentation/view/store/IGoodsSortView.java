package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.GoodsSort;
import com.caltarel.meishi.presentation.view.ILoadingRefreshListView;

/**
 * description 商品分类(表)
 */
public interface IGoodsSortView extends ILoadingRefreshListView<GoodsSort> {
}
