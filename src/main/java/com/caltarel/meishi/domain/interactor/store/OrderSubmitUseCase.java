/*
 * Submits an order by handing one OrderEditor to the store order repository's submitOrder and
 * returning the resulting Observable<OrderSubmitModel>. The constructor gives UseCaseImpl the
 * repository and both executors, and the build method fetches the repository back through
 * getRepository().
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OrderSubmitUseCase extends UseCaseImpl<IStoreOrderRepository, OrderEditor, OrderSubmitModel> {
    @Inject
    public OrderSubmitUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<OrderSubmitModel> buildUseCaseObservable(OrderEditor... orderEditors) {
        // Reads orderEditors[0] only. An empty argument list throws
        // ArrayIndexOutOfBoundsException, and any further editors are dropped without notice.
        return getRepository().submitOrder(orderEditors[0]);
    }
}
