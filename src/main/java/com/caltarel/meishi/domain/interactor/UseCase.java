package com.caltarel.meishi.domain.interactor;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * One unit of domain work taking requests RQM and emitting RPM. The work runs on the thread
 * executor and its results are delivered on the post-execution thread. Use cases may be shared
 * between presenters, so a use case keeps no per-request state: each caller keeps the Subscription
 * that execute returns.
 */
public abstract class UseCase<RQM, RPM> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Subclasses index the array themselves. A call with no arguments passes a zero-length array,
     * not null.
     */
    protected abstract Observable<RPM> buildUseCaseObservable(RQM... requestModel);

    /**
     * The observable of this use case, scheduled on the work and delivery threads but not subscribed.
     */
    @SuppressWarnings("unchecked")
    public Observable<RPM> get(RQM... requestModel) {
        // Called on every get, so each execute builds a fresh observable. subscribeOn moves the
        // subscription and upstream work to threadExecutor. observeOn sits last, so callers'
        // operators added after get also run on the delivery thread.
        return buildUseCaseObservable(requestModel)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Runs the use case for the subscriber; unsubscribing the returned Subscription cancels it.
     */
    @SuppressWarnings("unchecked")
    public Subscription execute(Subscriber<? super RPM> useCaseSubscriber, RQM... requestModel) {
        // Each call subscribes separately; unsubscribing one Subscription does not affect another
        // caller.
        return get(requestModel).subscribe(useCaseSubscriber);
    }
}
