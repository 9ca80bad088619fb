/*
 * Drives a refreshable list: initialize reports a loading state, and each delivered entity is
 * mapped by the subclass's transform and shown through the view's onGet. isFirst separates the
 * first load from later refreshes.
 */
package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.ILoadingRefreshListView;

import java.util.List;

/**
 * 刷新
 */
public abstract class LoadingPageRefreshListPresenter<RQM, RQ, RPM, RP, V extends ILoadingRefreshListView<RP>> extends LoadingPageListBasePresenter<RQM, RQ, RPM, RP, V> {
    private boolean isFirst = true;

    public LoadingPageRefreshListPresenter(@NonNull UseCase<RQM, RPM> loadingSubscriber) {
        super(loadingSubscriber);
    }

    @Override
    public void initialize(RQ... q) {
        // Passes 1 before any result has arrived and 2 after that.
        onPageListLoading(isFirst ? 1 : 2);
    }

    @Override
    public void onNext(RPM entity) {
        super.onNext(entity);
        isFirst = false;
        List<RP> result = transform(entity);
        getView().onGet(result,transformObj(entity));

        // A null or empty list reports state 2; one or more items reports 4.
        if (result != null && result.size() != 0) {
            onPageListStateChanged(4);
        } else {
            onPageListStateChanged(2);
        }
    }

    protected abstract List<RP> transform(RPM pm);

    protected Object[] transformObj(RPM pm){
        return null;
    }

    @Override
    protected boolean isInitialLoading() {
        return isFirst;
    }
}
