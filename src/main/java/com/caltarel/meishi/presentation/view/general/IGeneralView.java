/*
 * Loading view that receives a list of General items through onGetGeneralInfo.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.General;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IGeneralView extends ILoadingView {

    void onGetGeneralInfo(List<General> generals);
}
