/*
 * Fetches the stored delivery addresses through the use case bound as store_address_list and tells
 * the view only whether any exist. initialize starts the use case, and each emitted list passes
 * through the base presenter's onNext before the view gets a yes/no flag.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressQuertView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DeliveryAddressQueryPresenterImpl extends ResultPresenter<Object, Object, List<DeliveryAddressModel>, List<DeliveryAddress>, IDeliveryAddressQuertView> {
    private final DeliveryAddressMapper mapper;

    @Inject
    DeliveryAddressQueryPresenterImpl(@Named("store_address_list") @NonNull UseCase<Object, List<DeliveryAddressModel>> useCase,
                                      DeliveryAddressMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... params) {
        // Any parameters given to initialize are ignored; the use case runs with no arguments.
        execute();
    }

    @Override
    public void onNext(List<DeliveryAddressModel> deliveryAddressModels) {
        super.onNext(deliveryAddressModels);
        // True for a list with one or more addresses and false for an empty one; a null list would
        // throw a NullPointerException here.
        getView().onGetHasAddress(deliveryAddressModels.size() > 0);
    }
}
