/*
 * Passes loading, message and result callbacks straight on to the wrapped ILoadingView. Any
 * ILoadingPageListView methods not written here are left to subclasses.
 */
package com.caltarel.meishi.ui;

import android.support.annotation.NonNull;

import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.ILoadingView;

public abstract class PageListViewImpl<T> implements ILoadingPageListView<T> {

    private ILoadingView view;

    /**
     * The view must not be null, because every callback below calls it without a check.
     */
    public PageListViewImpl(@NonNull ILoadingView view){
        this.view = view;
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        view.showMessage(resId);
    }

    @Override
    public void onSuccess() {
        view.onSuccess();
    }

    @Override
    public void onError() {
        view.onError();
    }

    @Override
    public void onFinish() {
        view.onFinish();
    }
}
