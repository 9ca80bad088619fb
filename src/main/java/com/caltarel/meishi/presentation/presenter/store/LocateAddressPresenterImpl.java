/*
 * Runs the use case bound as store_locate_address and passes the resulting region, converted by
 * RegionMapper, to the view. initialize forwards its arguments unchanged. Each RegionModel goes
 * through the base presenter's onNext before onGetLocateData is called.
 */
package com.caltarel.meishi.presentation.presenter.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.RegionMapper;
import com.caltarel.meishi.presentation.model.store.Region;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.store.ILocateAddressView;

import javax.inject.Inject;
import javax.inject.Named;

public class LocateAddressPresenterImpl extends LoadingPresenter<Object, Object, RegionModel, Region, ILocateAddressView> {
    private RegionMapper mRMapper;

    @Inject
    public LocateAddressPresenterImpl(@NonNull @Named("store_locate_address") UseCase<Object, RegionModel> useCase, RegionMapper rMapper) {
        super(useCase);
        this.mRMapper = rMapper;
    }

    @Override
    public void initialize(Object... params) {
        execute(params);
    }

    @Override
    public void onNext(RegionModel regionModel) {
        super.onNext(regionModel);
        // The base onNext runs before the mapped Region reaches the view.
        getView().onGetLocateData(mRMapper.transform(regionModel));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }
}
