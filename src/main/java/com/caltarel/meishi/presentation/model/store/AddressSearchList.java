package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * 地址搜索分页列表
 */
public class AddressSearchList extends PageList<AddressSearch> {
}
