/*
 * Loading view that receives a list of Discover items through onGetDiscoverHeads, besides loading
 * and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.Discover;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IDiscoverHeadsView extends ILoadingView {

    void onGetDiscoverHeads(List<Discover> discoverHeads);
}
