/*
 * Runs submitted work on a shared pool of daemon threads named android_0, android_1 and so on.
 * execute rejects null and hands the task to a ThreadPoolExecutor; JobThreadFactory names each new
 * thread and marks it daemon.
 */
package com.caltarel.meishi.data.executor;

import com.caltarel.meishi.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background thread pool that runs the work of every use case and repository.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // ThreadPoolExecutor adds threads past the three core ones only when the queue refuses a
        // task. An unbounded LinkedBlockingQueue never refuses, so extra tasks wait for one of
        // those three threads.
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        // Fails fast with a clear message instead of leaving the pool to throw its own
        // NullPointerException.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public synchronized Thread newThread(Runnable runnable) {
            // synchronized keeps counter increments unique when threads are created concurrently.
            // Daemon threads do not keep the JVM running at exit.
            Thread thread = new Thread(runnable, "android_" + counter++);
            thread.setDaemon(true);
            return thread;
        }
    }
}
