/*
 * Contract for getting location fixes as an Observable and cancelling all outstanding requests.
 */
package com.caltarel.meishi.data.utils.map;

import com.caltarel.meishi.domain.entity.general.Location;

import rx.Observable;

public interface IMap {

    Observable<Location> requestLocation();

    void unRequestLocation();
}
