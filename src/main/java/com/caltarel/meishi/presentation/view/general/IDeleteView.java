package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * onDelete reports the removed item's id together with its list position.
 */
public interface IDeleteView extends ILoadingView {

    void onDelete(String id, int position);
}
