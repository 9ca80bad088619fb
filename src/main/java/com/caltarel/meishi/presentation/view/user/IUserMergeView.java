/*
 * Loading-capable view callback with one no-argument hook, onMerge, for a finished merge.
 */
package com.caltarel.meishi.presentation.view.user;

import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IUserMergeView extends ILoadingView {
    void onMerge();
}
