/*
 * Requests an OrderExpressModel using the String arguments given to initialize, which go unchanged
 * to the inherited execute. Each model received in onNext is converted by OrderExpressMapper into
 * an OrderExpress and delivered to the view's onGetOrderExpress.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderExpressMapper;
import com.caltarel.meishi.presentation.model.store.OrderExpress;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderExpressView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderExpressPresenterImpl extends LoadingPresenter<String, String, OrderExpressModel, OrderExpress, IOrderExpressView> {
    private OrderExpressMapper mapper;

    @Inject
    public OrderExpressPresenterImpl(@Named("store_order_express") @NonNull UseCase<String, OrderExpressModel> useCase, OrderExpressMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(String... params) {
        execute(params);
    }

    @Override
    public void onNext(OrderExpressModel order) {
        // super.onNext runs before the view callback, so the base class sees the result first.
        super.onNext(order);
        getView().onGetOrderExpress(mapper.transform(order));
    }
}
