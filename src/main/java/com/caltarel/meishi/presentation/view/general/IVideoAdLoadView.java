/*
 * Loading view that receives a list of VideoAdLoad items through OnGetVideoAdLoadData, with a
 * capital O.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.VideoAdLoad;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IVideoAdLoadView extends ILoadingView {
    void OnGetVideoAdLoadData(List<VideoAdLoad> videoAdLoadList);
}
