/*
 * Loads a single order's detail. initialize hands its String arguments straight to the inherited
 * execute. Each OrderModel that arrives in onNext is converted by OrderMapper into a presentation
 * Order and given to the view's onGetOrderDetail.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderDetailPresenterImpl extends LoadingPresenter<String, String, OrderModel, Order, IOrderDetailView> {

    private OrderMapper mapper;

    @Inject
    public OrderDetailPresenterImpl(@Named("store_order_detail") @NonNull UseCase<String, OrderModel> useCase, OrderMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(String... params) {
        execute(params);
    }

    @Override
    public void onNext(OrderModel orderModel) {
        // The base class handles the result first, and only then is the mapped Order passed to the
        // view.
        super.onNext(orderModel);
        getView().onGetOrderDetail(mapper.transform(orderModel));
    }
}
