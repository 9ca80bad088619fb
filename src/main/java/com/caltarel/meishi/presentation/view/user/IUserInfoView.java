/*
 * Loading-capable view callback that is handed a User once user information arrives.
 */
package com.caltarel.meishi.presentation.view.user;

import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IUserInfoView extends ILoadingView {
    void onGetUserInfo(User user);
}
