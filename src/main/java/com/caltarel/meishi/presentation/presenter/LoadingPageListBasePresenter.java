package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.presentation.view.IPageList;

/**
 * Loading presenter of a list screen: it reports the kind of load (IPageList.LOADING_TYPE_*) and
 * the list state (IPageList.STATE_*) to the page list set by the screen, and shows the loading
 * view only on the initial load.
 */
public abstract class LoadingPageListBasePresenter<RQM, RQ, RPM, RP, V extends ILoadingView>
        extends LoadingPresenter<RQM, RQ, RPM, RP, V> implements IPageListPresenter {

    /**
     * May stay null; the state reports below are then dropped instead of failing.
     */
    private IPageList pageList;

    /**
     * True until the first result arrives.
     */
    private boolean initialLoading = true;

    public LoadingPageListBasePresenter(@NonNull UseCase<RQM, RPM> useCase) {
        super(useCase);
    }

    @Override
    public void setPageList(IPageList pageList) {
        this.pageList = pageList;
    }

    @Override
    public boolean canShowLoading() {
        // Both must hold: setCanShowLoading(false) still turns loading off, and a load after the
        // first never shows the loading view.
        return super.canShowLoading() && isInitialLoading();
    }

    /**
     * Whether the load being started is the first one of the list; only that one shows the
     * loading view.
     */
    protected boolean isInitialLoading() {
        return initialLoading;
    }

    protected void onPageListLoading(int loadingType) {
        if (pageList != null) {
            pageList.onLoading(loadingType);
        }
    }

    protected void onPageListStateChanged(int pageState) {
        if (pageList != null) {
            pageList.onPageStateChanged(pageState);
        }
    }

    @Override
    public void onNext(RPM rpm) {
        super.onNext(rpm);
        // Cleared after super.onNext, so loading is already hidden; from here on canShowLoading()
        // is false unless a subclass overrides isInitialLoading.
        initialLoading = false;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Reported after super.onError, so the view has already hidden loading, shown the message
        // and heard onError and onFinish.
        onPageListStateChanged(IPageList.STATE_ERROR);
    }
}
