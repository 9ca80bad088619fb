/*
 * Loading view that receives a list of UpdateNotify items, besides the loading and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.UpdateNotify;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IUpdateInfoView extends ILoadingView {

    void onGetUpdateInfo(List<UpdateNotify> updateNotifyList);
}
