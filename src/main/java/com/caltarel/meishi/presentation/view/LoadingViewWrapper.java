/*
 * Passes every ILoadingView call on, unchanged, to a single view given at construction. Each
 * method makes exactly one call on that view and adds no logic before or after it.
 */
package com.caltarel.meishi.presentation.view;

/**
 * 简单包装类，将所有调用转发给被包装的ILoadingView
 */

public class LoadingViewWrapper implements ILoadingView {

    /**
     * Only set in the constructor, and never null once construction succeeds.
     */
    private ILoadingView loadingView;

    public LoadingViewWrapper(ILoadingView loadingView) {
        this.loadingView = loadingView;
        // The field is assigned before this check, but the throw ends construction, so no wrapper
        // with a null target is returned.
        if (loadingView == null) {
            throw new NullPointerException("LoadingView can not be null!!!");
        }
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingView.hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        loadingView.showMessage(msg);
    }

    @Override
    public void showMessage(int resId) {
        loadingView.showMessage(resId);
    }

    @Override
    public void onSuccess() {
        loadingView.onSuccess();
    }

    @Override
    public void onError() {
        loadingView.onError();
    }

    @Override
    public void onError(Class clazz) {
        loadingView.onError(clazz);
    }

    @Override
    public void onFinish() {
        loadingView.onFinish();
    }
}
