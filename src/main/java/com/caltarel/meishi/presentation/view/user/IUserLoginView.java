/*
 * Loading-capable view callback with one no-argument hook, onLogined, signalled after login.
 */
package com.caltarel.meishi.presentation.view.user;

import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IUserLoginView extends ILoadingView {
    void onLogined();
}
