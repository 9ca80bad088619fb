/*
 * Submits order editor input to create an order and passes the created order to the view.
 * initialize forwards all OrderEditor arguments to the use case bound as store_order_create. Each
 * OrderCreateModel the use case emits goes through the base presenter's onNext, then
 * OrderCreateMapper turns it into an Order for onCreateOrder.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderCreateMapper;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderCreateView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderCreatePresenterImpl extends LoadingPresenter<OrderEditor, OrderEditor, OrderCreateModel, Order, IOrderCreateView> {
    private OrderCreateMapper mapper;

    @Inject
    OrderCreatePresenterImpl(@Named("store_order_create") @NonNull UseCase<OrderEditor, OrderCreateModel> useCase,
                             OrderCreateMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(OrderEditor... orderEditors) {
        // The whole array is passed on, not only the first editor; how many are used depends on
        // the bound use case.
        execute(orderEditors);
    }

    @Override
    public void onNext(OrderCreateModel orderCreateModel) {
        super.onNext(orderCreateModel);
        // The base onNext runs before the view callback, and the view receives the mapped Order,
        // not the raw model.
        getView().onCreateOrder(mapper.transform(orderCreateModel));
    }
}
