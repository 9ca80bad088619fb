/*
 * Loading view whose one callback delivers a located Region to the implementer.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.Region;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface ILocateAddressView extends ILoadingView {

	void onGetLocateData(Region region);

}
