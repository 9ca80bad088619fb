/*
 * Deletes one delivery address. initialize records the address and runs the store_address_delete
 * use case with its id. onNext hands that same address back to the view once a Response arrives.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressDeleteView;

import javax.inject.Inject;
import javax.inject.Named;

public class AddressDeletePresenterImpl extends LoadingPresenter<String, DeliveryAddress, Response, Response, IDeliveryAddressDeleteView> {

    /**
     * Set by initialize and read by onNext; each initialize replaces it, so onNext reports the
     * address from the most recent call.
     */
    private DeliveryAddress address;

    @Inject
    public AddressDeletePresenterImpl(@Named("store_address_delete")
                                      @NonNull UseCase<String, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(@Size(1) DeliveryAddress... params) {
        address = params[0];

        // Only the id string goes to the use case; the full address stays in the field.
        execute(address.getId());
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);

        getView().onDelete(address);
    }
}
