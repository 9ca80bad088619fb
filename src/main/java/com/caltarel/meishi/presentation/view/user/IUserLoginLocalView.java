/*
 * Loading-capable view callback with a single no-argument hook for local login success.
 */
package com.caltarel.meishi.presentation.view.user;

import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IUserLoginLocalView extends ILoadingView {
    void onLoginSuccess();
}
