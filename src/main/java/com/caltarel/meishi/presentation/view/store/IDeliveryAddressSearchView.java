package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.AddressSearch;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

/**
 * description 搜索配送地址
 */
public interface IDeliveryAddressSearchView extends ILoadingPageListView<AddressSearch>{
}
