/*
 * Supplies the device location as an RxJava Observable, using the Baidu LocationClient configured
 * in the constructor. Each subscription to requestLocation either emits the last fix, if it is
 * under two minutes old, or starts the client and registers a listener stored under a per-request
 * tag in listenerMap. Every new fix updates the shared location and lastLocationTime fields. Every
 * emitted fix is copied into Constants.CACHE_LOCATION. Unsubscribing removes that tag's listener,
 * and the client stops once no listeners remain; unRequestLocation() drops all listeners at once.
 */
package com.caltarel.meishi.data.utils.map;

import android.content.Context;
import android.os.SystemClock;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.data.Constants;
import com.caltarel.meishi.domain.entity.general.Location;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

@Singleton
public class BaiduMapImpl implements IMap {

    /**
     * How long a cached fix can be reused: 2 * 60 * 1000 = 120000 ms.
     */
    private static final long LAST_AVAILABLE_TIME = 2 * 60 * 1000;

    private LocationClient mLocClient;
    /**
     * Last fix and its wall-clock time, shared by every subscription; with location null and
     * lastLocationTime 0, the first request always registers a listener.
     */
    private Location location;
    private long lastLocationTime = 0;

    /**
     * Listeners by request tag, so an unsubscribe removes only its own listener and the client can
     * be stopped when the map is empty.
     */
    private Map<String, BDLocationListener> listenerMap;

    private final AtomicLong tagSeq = new AtomicLong();

    @Inject
    BaiduMapImpl(Context context) {
        mLocClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        // Asks for a fix every 1000 ms while the client runs, so a registered listener emits
        // repeatedly rather than once.
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient.setLocOption(option);
        listenerMap = new HashMap<>();
    }

    @Override
    public Observable<Location> requestLocation() {
        // The tag keys this subscription's listener. It is thread CPU time plus a sequence number,
        // so two requests in the same millisecond still get distinct tags.
        final String tag = String.valueOf(SystemClock.currentThreadTimeMillis()) + "-"
                + tagSeq.incrementAndGet();
        return Observable
                .create(new Observable.OnSubscribe<Location>() {

                    @Override
                    public void call(final Subscriber<? super Location> sb) {
                        // Reuse path, e.g. a fix taken 90 s ago (90000 < 120000) is emitted at
                        // once, without completing and with no listener; at 150 s the else branch
                        // registers a new listener. Math.abs also lets a clock that moved back by
                        // under two minutes reuse the fix.
                        if (Math.abs((System.currentTimeMillis() - lastLocationTime))
                                < LAST_AVAILABLE_TIME && location != null) {
                            sb.onNext(location);
                        } else {
                            if (!mLocClient.isStarted()) {
                                mLocClient.start();
                            }
                            BDLocationListener l = new BDLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation bl) {
                                    VdsAgent.onReceiveLocation(this, bl);
                                    // Setting the shared fields here makes this fix reusable by
                                    // later subscriptions for the next two minutes.
                                    lastLocationTime = System.currentTimeMillis();
                                    sb.onNext(location = new Location(bl.getLatitude(),
                                            bl.getLongitude()));
                                }
                            };
                            mLocClient.registerLocationListener(l);
                            // Stored under this subscription's tag so doOnUnsubscribe can find and
                            // remove exactly this listener.
                            listenerMap.put(tag, l);
                        }
                    }
                })
                .doOnNext(new Action1<Location>() {
                    @Override
                    public void call(Location l) {
                        // Runs for every emitted fix, cached or new, writing latitude to index 0
                        // and longitude to index 1 of the shared array.
                        Constants.CACHE_LOCATION[0] = l.getLatitude();
                        Constants.CACHE_LOCATION[1] = l.getLongitude();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        unRequestLocation(tag);
                    }
                })
                ;
    }

    /**
     * A null tag unregisters and clears every listener; otherwise only that tag's listener goes,
     * and an unknown tag changes nothing. In both cases the client is stopped when the map ends up
     * empty, which includes a reuse-path subscription that never registered a listener.
     */
    private void unRequestLocation(String tag) {
        if (tag == null) {
            for (String t : listenerMap.keySet()) {
                mLocClient.unRegisterLocationListener(listenerMap.get(t));
            }
            listenerMap.clear();
        } else if (listenerMap.get(tag) != null) {
            mLocClient.unRegisterLocationListener(listenerMap.remove(tag));
        }
        if (listenerMap.isEmpty()) {
            mLocClient.stop();
        }
    }

    @Override
    public void unRequestLocation() {
        unRequestLocation(null);
    }
}
