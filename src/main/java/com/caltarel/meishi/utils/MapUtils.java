/*
 * Supplies the device location as an rx Observable through the Baidu LocationClient and reuses the
 * last fix for five minutes. The constructor configures the client once. Each uncached getLocation
 * subscription registers a one-shot listener, starts the client, emits a single Location, then
 * stops the client and unregisters. The cached location and its timestamp are shared state set by
 * that listener.
 */
package com.caltarel.meishi.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.caltarel.meishi.domain.entity.general.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MapUtils {
    private static final long LAST_AVAILABLE_TIME = 5*60*1000;
    private LocationClient mLocClient;
    /**
     * Starting at 0 makes the first call fetch a fresh fix, because its distance from the current
     * time far exceeds the 300000 ms lifetime.
     */
    private long lastLocationTime = 0;
    private Location location;
    private static MapUtils mapUtils = null;

    public static MapUtils getInstance(Context context){
        if(mapUtils == null) {
            mapUtils = new MapUtils(context);
        }
        return mapUtils;
    }

    @Inject
    MapUtils(Context context){
        mLocClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        // A scan span of 1000 ms asks for repeated fixes, but the listener in getLocation stops
        // the client after the first one.
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient.setLocOption(option);
    }

    public Observable<Location> getLocation(){
        if(Math.abs(System.currentTimeMillis() - lastLocationTime) < LAST_AVAILABLE_TIME){
            return Observable.just(location);
        }
        return Observable.create(sb -> {
            mLocClient.registerLocationListener(new MyLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    lastLocationTime = System.currentTimeMillis();
                    sb.onNext(location = new Location(bdLocation.getLatitude(),bdLocation.getLongitude()));
                    mLocClient.stop();
                    mLocClient.unRegisterLocationListener(this);
                    sb.onCompleted();

                }
            });
            mLocClient.start();
        });
    }

    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
        }
    }
}
