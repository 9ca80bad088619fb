package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * 地址复合实体
 */
public class AddressSearchListModel extends PageListModel<AddressSearchModel> {
}
