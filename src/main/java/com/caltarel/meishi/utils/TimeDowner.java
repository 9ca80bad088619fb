/*
 * Builds a countdown Observable that ticks once per second on the Android main thread.
 */
package com.caltarel.meishi.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TimeDowner {

    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;

        final int countTime = time;
        // interval emits 0, 1, 2 and so on, starting at once. Subtracting each tick from time and
        // taking time+1 items turns time 3 into 3, 2, 1, 0, and a negative time becomes a single
        // 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
