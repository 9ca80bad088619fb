package com.caltarel.meishi.data.entity.store;

import com.caltarel.meishi.data.entity.general.PageListEntity;

/**
 * 地址选择
 */
public class AddressSearchListEntity extends PageListEntity<AddressSearchEntity> {
}
