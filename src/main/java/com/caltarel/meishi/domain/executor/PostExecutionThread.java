/*
 * Exposes a single RxJava Scheduler that use cases take as their post scheduler.
 */
package com.caltarel.meishi.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
