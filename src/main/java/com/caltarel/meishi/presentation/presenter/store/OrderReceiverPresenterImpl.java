/*
 * Marks an order as received and reports it back. initialize stores the given Order and runs the
 * use case with that order's id as the only String argument. On success, onNext ignores the
 * Response content. It hands the stored order to the view's onOrderReceived and shows a success
 * message.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderReceivedView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderReceiverPresenterImpl extends LoadingPresenter<String, Order, Response, Response, IOrderReceivedView> {

    /**
     * Holds the order from the latest initialize, and onNext reports that order to the view.
     */
    private Order order;

    @Inject
    OrderReceiverPresenterImpl(@Named("store_order_received") @NonNull UseCase<String, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(@Size(1) Order... params) {
        // params must contain at least one element. An empty call throws
        // ArrayIndexOutOfBoundsException here, and a null element throws at getId() after the
        // field is already set.
        order = params[0];
        // The field is assigned before execute, so it is set before any result can reach onNext.
        execute(new String[]{params[0].getId()});
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        getView().onOrderReceived(order);
        // The view is notified before the success message is shown.
        showMessage(R.string.success_store_goods_receiver);
    }
}
