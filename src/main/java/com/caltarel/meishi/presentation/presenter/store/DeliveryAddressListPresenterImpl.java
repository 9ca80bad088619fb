/*
 * Loads delivery addresses. initialize ignores its params and runs the store_address_list use
 * case. onNext maps the returned DeliveryAddressModel list through DeliveryAddressMapper into
 * DeliveryAddress objects for the view.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DeliveryAddressListPresenterImpl extends LoadingPresenter<Object, Object, List<DeliveryAddressModel>, List<DeliveryAddress>, IDeliveryAddressListView> {
    private final DeliveryAddressMapper mapper;

    @Inject
    DeliveryAddressListPresenterImpl(@Named("store_address_list")
                                     @NonNull UseCase<Object, List<DeliveryAddressModel>> useCase,
                                     DeliveryAddressMapper mapper) {
        super(useCase);

        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... params) {
        // Runs with no arguments, whatever the caller passes.
        execute();
    }

    @Override
    public void onNext(List<DeliveryAddressModel> deliveryAddressModels) {
        super.onNext(deliveryAddressModels);

        // The whole list is mapped in one transform call, so the view gets every address together
        // in one onGetAddresses call.
        getView().onGetAddresses(mapper.transform(deliveryAddressModels));
    }
}
