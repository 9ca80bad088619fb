/*
 * Adds calls to show or hide a loading indicator and to show a message, given as text or a string
 * resource id, to the result callbacks.
 */
package com.caltarel.meishi.presentation.view;

import android.support.annotation.StringRes;

public interface ILoadingView extends IResultView {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showMessage(@StringRes int resId);
}
