/*
 * Loading view that receives one GoodsRecommendList object, not a plain list of items.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.GoodsRecommendList;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IGoodsRecommendListView extends ILoadingView {

    void onGetGoodsList(GoodsRecommendList list);
}
