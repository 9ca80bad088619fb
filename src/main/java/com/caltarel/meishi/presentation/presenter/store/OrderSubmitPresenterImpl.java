/*
 * Submits an order and reports the outcome to an IOrderSubmitView. initialize hands the
 * OrderEditor arguments straight to the use case through execute. When the use case emits an
 * OrderSubmitModel, onNext first lets the LoadingPresenter base handle it. It then converts the
 * model with OrderSubmitMapper and passes the resulting OrderSubmit to the view's onOrderSubmit.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderSubmitView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderSubmitPresenterImpl extends LoadingPresenter<OrderEditor, OrderEditor, OrderSubmitModel, OrderSubmit, IOrderSubmitView> {

    private OrderSubmitMapper mapper;

    @Inject
    OrderSubmitPresenterImpl(@Named("store_order_submit") @NonNull UseCase<OrderEditor, OrderSubmitModel> useCase, OrderSubmitMapper mapper) {
        super(useCase);
        this.mapper = mapper;

    }

    @Override
    public void initialize(OrderEditor... qs) {
        execute(qs);
    }

    @Override
    public void onNext(OrderSubmitModel submit) {
        super.onNext(submit);
        // Runs after super.onNext, so the base class's handling of the emitted model comes before
        // the view receives the mapped value.
        getView().onOrderSubmit(mapper.transform(submit));
    }
}
