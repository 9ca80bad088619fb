/*
 * Presenter that requests the current Location from the "request_location" use case. It forwards
 * each emitted Location to the view's onGetLocation without mapping, after the ResultPresenter
 * handling runs.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.ILocationView;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationPresenterImpl extends ResultPresenter<Object, Object, Location, Location, ILocationView> {

    @Inject
    LocationPresenterImpl(@Named("request_location") @NonNull UseCase<Object, Location> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(Object... objects) {
        // Arguments are ignored: execute is called with no parameters, whatever initialize
        // receives.
        execute();
    }

    @Override
    public void onNext(Location location) {
        super.onNext(location);
        getView().onGetLocation(location);
    }
}
