/*
 * Loads one order's OrderModel by id from the order repository.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单详情
 */
@Singleton
public class OrderDetailUseCase extends UseCaseImpl<IStoreOrderRepository, String, OrderModel> {
    /**
     * Injected constructor forwarding the order repository and both executors to UseCaseImpl.
     */
    @Inject
    public OrderDetailUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<OrderModel> buildUseCaseObservable(String... orderIds) {
        // Uses only the first id, so extra ids are ignored and a call without ids throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getOrderDetail(orderIds[0]);
    }
}
