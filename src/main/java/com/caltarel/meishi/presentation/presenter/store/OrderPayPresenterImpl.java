/*
 * Starts a payment-object request and shows its result. Unlike the loading presenters here, this
 * one extends ResultPresenter. initialize forwards its PayEditor arguments to execute. Each
 * PayObjModel arriving in onNext is converted by PayObjMapper into a PayObj and passed to the
 * view's onPayObjCreate.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.PayObjMapper;
import com.caltarel.meishi.presentation.model.store.PayObj;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderPayView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderPayPresenterImpl extends ResultPresenter<PayEditor, PayEditor, PayObjModel, PayObj, IOrderPayView> {

    private PayObjMapper mapper;

    @Inject
    OrderPayPresenterImpl(@Named("store_order_pay") @NonNull UseCase<PayEditor, PayObjModel> useCase, PayObjMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(PayEditor... params) {
        execute(params);
    }

    @Override
    public void onNext(PayObjModel payObjModel) {
        // Base-class handling runs before the view receives the mapped PayObj.
        super.onNext(payObjModel);
        getView().onPayObjCreate(mapper.transform(payObjModel));
    }
}
