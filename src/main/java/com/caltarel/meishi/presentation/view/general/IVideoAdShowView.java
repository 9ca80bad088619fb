/*
 * Loading view that receives a list of VideoAdShow items through OnGetVideoAdShowData, with a
 * capital O.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.VideoAdShow;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IVideoAdShowView extends ILoadingView {

    void OnGetVideoAdShowData(List<VideoAdShow> videoAdLoadList);
}
