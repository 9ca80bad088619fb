/*
 * Result-only view, with no loading or message calls, that receives a Location.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.presentation.view.IResultView;

public interface ILocationView extends IResultView {

    void onGetLocation(Location location);
}
