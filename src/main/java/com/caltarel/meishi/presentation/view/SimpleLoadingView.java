package com.caltarel.meishi.presentation.view;

/**
 * Loading view that does nothing; subclasses override only the callbacks they need. An error for
 * a given presenter class is passed on to onError().
 */
public class SimpleLoadingView implements ILoadingView {

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showMessage(int resId) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Class clazz) {
        // Every presenter class is passed on, so a subclass overriding only onError() hears every
        // failure; override onError(Class) to tell presenters apart.
        onError();
    }

    @Override
    public void onFinish() {
    }
}
