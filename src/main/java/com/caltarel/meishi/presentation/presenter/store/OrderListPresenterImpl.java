/*
 * Shows a list of orders without any code of its own. Loading, mapping and view updates are all
 * inherited from LoadingPageListPresenter. Its type arguments say a Listable request yields an
 * OrderListModel, which OrderListMapper turns into an OrderList.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderListMapper;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.model.store.OrderList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderListView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderListPresenterImpl extends LoadingPageListPresenter<Listable, OrderModel, Order, OrderListModel, OrderList, OrderListMapper, IOrderListView> {

    @Inject
    OrderListPresenterImpl(@Named("store_order_list") @NonNull UseCase<Listable, OrderListModel> useCase, OrderListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }
}
