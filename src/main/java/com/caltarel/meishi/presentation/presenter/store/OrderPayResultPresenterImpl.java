/*
 * Queries a payment result from String arguments passed unchanged to execute. A successful
 * PayResultModel is converted by PayResultMapper and sent to the view's onPayResult. On failure
 * the view is told through onPayError, which takes no argument, so the view does not receive the
 * Throwable itself.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.PayResultMapper;
import com.caltarel.meishi.presentation.model.store.PayResult;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IPayResultView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderPayResultPresenterImpl extends LoadingPresenter<String, String, PayResultModel, PayResult, IPayResultView> {
    private PayResultMapper mapper;

    @Inject
    OrderPayResultPresenterImpl(@Named("store_order_pay_result") @NonNull UseCase<String, PayResultModel> useCase, PayResultMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(String... params) {
        execute(params);
    }

    @Override
    public void onNext(PayResultModel payResultModel) {
        super.onNext(payResultModel);
        getView().onPayResult(mapper.transform(payResultModel));
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, and then the view gets its own error callback.
        super.onError(e);
        getView().onPayError();
    }
}
