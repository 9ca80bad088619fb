/*
 * Fetches an order's OrderExpressModel by order id from the order repository.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单物流
 */
@Singleton
public class OrderExpressUseCase extends UseCaseImpl<IStoreOrderRepository, String, OrderExpressModel> {
    /**
     * Injected constructor forwarding the order repository and both executors to UseCaseImpl.
     */
    @Inject
    public OrderExpressUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<OrderExpressModel> buildUseCaseObservable(String... orderIds) {
        // Only the first id is queried, so later ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getOrderExpress(orderIds[0]);
    }
}
