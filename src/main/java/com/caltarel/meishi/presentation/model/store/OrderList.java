package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * 分页订单列表
 */
public class OrderList extends PageList<Order> {
}
