/*
 * Loading-capable view callback that receives the new follow state as a boolean.
 */
package com.caltarel.meishi.presentation.view.user;

import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IUserFollowView extends ILoadingView {
    void onFollowChanged(boolean follow);
}
