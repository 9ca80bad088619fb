/*
 * Validates a new delivery address and saves it. initialize checks the fields in a fixed order
 * and, if all pass, maps the address and runs the store_address_insert use case. onNext puts any
 * returned id on the address and gives it to the view.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressInsertView;

import javax.inject.Inject;
import javax.inject.Named;

public class AddressInsertPresenterImpl extends LoadingPresenter<DeliveryAddressModel, DeliveryAddress, String, String, IDeliveryAddressInsertView> {

    private final DeliveryAddressMapper mapper;

    /**
     * Kept between initialize and onNext so the result can be attached to the address that was
     * sent.
     */
    private DeliveryAddress address;

    @Inject
    AddressInsertPresenterImpl(@Named("store_address_insert")
                               @NonNull UseCase<DeliveryAddressModel, String> useCase,
                               DeliveryAddressMapper mapper) {
        super(useCase);

        this.mapper = mapper;
    }

    @Override
    public void initialize(DeliveryAddress... params) {
        address = params[0];

        // The first failing check shows its message and stops. For example, a name with an empty
        // phone shows error_address_empty_phone even if a region id is also 0. isEmpty treats null
        // and "" alike.
        if (TextUtils.isEmpty(address.getName())) {
            showMessage(R.string.error_address_empty_name);
        } else if (TextUtils.isEmpty(address.getPhone())) {
            showMessage(R.string.error_address_empty_phone);
        } else if (address.getProvinceId() == 0 || address.getCityId() == 0 || address.getDistrictId() == 0) {
            showMessage(R.string.error_address_empty_province);
        } else if (TextUtils.isEmpty(address.getAddress())) {
            showMessage(R.string.error_address_empty_detail);
        } else {
            execute(mapper.transformTo(address));
        }
    }

    @Override
    public void onNext(String response) {
        super.onNext(response);

        // An empty or null response leaves the id as it was, but the view still gets onInsert.
        if (!TextUtils.isEmpty(response)) {
            address.setId(response);
        }
        getView().onInsert(address);
    }
}
