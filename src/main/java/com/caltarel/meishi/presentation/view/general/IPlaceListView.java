/*
 * Loading view that receives a list of Place items, besides the loading and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.Place;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IPlaceListView extends ILoadingView {

    void onGetPlaceList(List<Place> placeList);
}
