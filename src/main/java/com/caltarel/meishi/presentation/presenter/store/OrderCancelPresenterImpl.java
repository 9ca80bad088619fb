/*
 * Cancels one order by its id and reports the same Order object back to the view once the use case
 * responds.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderCancelView;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderCancelPresenterImpl extends ResultPresenter<String, Order, Response, Response, IOrderCancelView> {

    @Inject
    OrderCancelPresenterImpl(@Named("store_order_cancel") @NonNull UseCase<String, Response> useCase) {
        super(useCase);
    }

    /**
     * Set in initialize before execute, so that onNext can return the order that was cancelled; a
     * later initialize call overwrites it.
     */
    private Order order;

    @Override
    public void initialize(@Size(1) Order... orders) {
        // Expects exactly one order: an empty array throws ArrayIndexOutOfBoundsException and any
        // extra entries are ignored.
        order = orders[0];
        execute(orders[0].getId());
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        // The Response content is not read here; the view receives the stored order.
        getView().onOrderCancel(order);
    }
}
