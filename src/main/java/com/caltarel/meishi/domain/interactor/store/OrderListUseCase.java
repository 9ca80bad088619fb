/*
 * Loads an OrderListModel from the order repository for a Listable request.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单列表
 */
@Singleton
public class OrderListUseCase extends UseCaseImpl<IStoreOrderRepository, Listable, OrderListModel> {

    /**
     * Injected constructor forwarding the order repository and executors to UseCaseImpl.
     */
    @Inject
    public OrderListUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Overrides the base hook to build the Observable for one list request.
     */
    @Override
    protected Observable<OrderListModel> buildUseCaseObservable(Listable... listables) {
        // Only the first Listable is used, so extra requests are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getOrderList(listables[0]);
    }
}
