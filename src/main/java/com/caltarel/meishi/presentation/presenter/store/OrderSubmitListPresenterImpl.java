/*
 * Submits a list of orders. initialize passes its OrderEditor arguments to the inherited execute.
 * The use case answers with a list of OrderSubmitModel. onNext converts that whole list at once
 * through OrderSubmitMapper and gives the resulting list of OrderSubmit to the view's
 * onOrderListSubmit.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IOrderSubmitListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderSubmitListPresenterImpl extends LoadingPresenter<OrderEditor, OrderEditor, List<OrderSubmitModel>, List<OrderSubmit>, IOrderSubmitListView> {

    private OrderSubmitMapper mapper;

    @Inject
    OrderSubmitListPresenterImpl(@Named("store_order_list_submit") @NonNull UseCase<OrderEditor,
            List<OrderSubmitModel>> useCase,
            OrderSubmitMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(OrderEditor... params) {
        execute(params);
    }

    @Override
    public void onNext(List<OrderSubmitModel> submit) {
        // super.onNext sees the raw list before the view gets the mapped one.
        super.onNext(submit);
        // The mapper receives the list as a single argument, so the view gets one converted list
        // per result rather than one callback per item.
        getView().onOrderListSubmit(mapper.transform(submit));
    }
}
