/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, so work observed on it
 * delivers results on the main thread; Dagger builds it through the injectable constructor.
 */
package com.caltarel.meishi.presentation.internal.dagger;

import com.caltarel.meishi.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers use case results on the Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
