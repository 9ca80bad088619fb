/*
 * Fetches a store's comment list by forwarding one Listable to the store repository's
 * getCommentList and returning the Observable<StoreCommentListModel>. The constructor passes the
 * repository and both executors up to UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StoreCommentListUseCase extends UseCaseImpl<IStoreRepository, Listable, StoreCommentListModel> {
    @Inject
    public StoreCommentListUseCase(IStoreRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<StoreCommentListModel> buildUseCaseObservable(Listable... listable) {
        // The Listable reaches the repository unchanged. Only listable[0] is read, so an empty
        // call throws ArrayIndexOutOfBoundsException.
        return getRepository().getCommentList(listable[0]);
    }
}
