/*
 * Loading view that receives one BannerList object, besides the loading and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.BannerList;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IBannerView extends ILoadingView {

    void onGetBanner(BannerList bannerList);
}
