/*
 * Loading view that receives a list of StoreTab items, besides the loading and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.StoreTab;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IStoreTabListView extends ILoadingView {

    void onGetStoreTabList(List<StoreTab> storeTabList);
}
