package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.caltarel.meishi.data.exception.CacheNotFoundException;
import com.caltarel.meishi.data.exception.HttpResponseException;
import com.caltarel.meishi.data.exception.NoneMatchException;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * Result presenter whose view also shows loading and messages: loading is shown when the use case
 * starts (unless turned off with setCanShowLoading(false)) and hidden at the first result or at
 * the end. On success the view gets onSuccess then onFinish; on failure a message (the server's
 * msg for a refused request), onError(presenter class) then onFinish.
 */
public abstract class LoadingPresenter<RQM, RQ, RPM, RP, V extends ILoadingView> extends ResultPresenter<RQM, RQ, RPM, RP, V> {

    /**
     * Shown when a request fails without a message of its own.
     */
    static final String DEFAULT_ERROR_MESSAGE = "吃得太撑，稍后再试吧";

    /**
     * Read through canShowLoading(), which subclasses may narrow.
     */
    private boolean canShowLoading = true;

    public LoadingPresenter(@NonNull UseCase<RQM, RPM> useCase) {
        super(useCase);
    }

    public void setCanShowLoading(boolean canShowLoading) {
        this.canShowLoading = canShowLoading;
    }

    public boolean canShowLoading() {
        return canShowLoading;
    }

    @Override
    protected void onExecute() {
        // Calls canShowLoading() rather than reading the field, so the list presenters' narrowing
        // applies.
        if (canShowLoading()) {
            showLoading();
        }
    }

    public void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    public void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void showMessage(String message) {
        if (getView() != null && !TextUtils.isEmpty(message)) {
            getView().showMessage(message);
        }
    }

    public void showMessage(@StringRes int resId) {
        if (getView() != null) {
            getView().showMessage(resId);
        }
    }

    @Override
    public void onNext(RPM rpm) {
        super.onNext(rpm);
        // Hidden at every result, before subclasses hand the result to the view.
        hideLoading();
    }

    @Override
    public void onCompleted() {
        // The view sees hideLoading, then onSuccess, then onFinish from ResultPresenter.
        hideLoading();
        if (getView() != null) {
            getView().onSuccess();
        }
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        String message = getErrorMessage(e);
        // A null message makes the failure silent: nothing is shown, but onError and onFinish
        // still reach the view.
        if (message != null) {
            showMessage(message);
        }
        super.onError(e);
    }

    /**
     * The message to show for a failure, or null for none: a cache miss is not shown, a refused
     * request shows the server's msg.
     */
    protected String getErrorMessage(Throwable e) {
        // These two failures are never shown to the user.
        if (e instanceof CacheNotFoundException || e instanceof NoneMatchException) {
            return null;
        }
        // A refused request with an empty message falls back to DEFAULT_ERROR_MESSAGE, as does
        // every other failure.
        if (e instanceof HttpResponseException && !TextUtils.isEmpty(e.getMessage())) {
            return e.getMessage();
        }
        return DEFAULT_ERROR_MESSAGE;
    }
}
