/*
 * A page of orders. The three-argument constructor passes current page, total pages and items
 * straight to PageListModel.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.PageListModel;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListModel extends PageListModel<OrderModel> {

    public OrderListModel() {

    }

    public OrderListModel(int currentPage, int totalPage, List<OrderModel> items) {
        super(currentPage, totalPage, items);
    }

}
