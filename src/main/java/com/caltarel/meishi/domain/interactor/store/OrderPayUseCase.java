/*
 * Produces the Observable<PayObjModel> for paying an order by passing one PayEditor to the store
 * order repository's payOrder. The repository and both executors go to UseCaseImpl through the
 * constructor, and the subclass reads the repository back with getRepository().
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope means the component hands out one shared instance.
 */
@Singleton
public class OrderPayUseCase extends UseCaseImpl<IStoreOrderRepository, PayEditor, PayObjModel> {
    @Inject
    public OrderPayUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<PayObjModel> buildUseCaseObservable(PayEditor... payEditors) {
        // Only payEditors[0] is forwarded. Extra editors are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().payOrder(payEditors[0]);
    }
}
