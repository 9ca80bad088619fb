package com.caltarel.meishi.data.entity.store;

import com.caltarel.meishi.data.entity.general.PageListEntity;

/**
 * 我的订单列表
 */
public class OrderListEntity extends PageListEntity<OrderEntity> {
}
