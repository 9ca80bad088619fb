/*
 * Base use case that stores one repository of type T and hands both schedulers to UseCase.
 * Subclasses build their Observable from the request models through getRepository.
 */
package com.caltarel.meishi.domain.interactor;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import rx.Observable;

public abstract class UseCaseImpl<T,RQM,RPM> extends UseCase<RQM,RPM> {

    private T repository;

    public UseCaseImpl(T repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(threadScheduler, postScheduler);
        this.repository = repository;
    }

    protected T getRepository() {
        return repository;
    }

    @Override
    protected abstract Observable<RPM> buildUseCaseObservable(RQM... requestModel);
}
