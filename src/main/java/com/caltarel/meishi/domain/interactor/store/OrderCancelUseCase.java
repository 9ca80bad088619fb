/*
 * Cancels an order by id through the order repository and returns the repository's Observable of
 * Response.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单取消
 */
@Singleton
public class OrderCancelUseCase extends UseCaseImpl<IStoreOrderRepository, String, Response> {

    /**
     * Injected constructor passing the order repository and both executors to UseCaseImpl.
     */
    @Inject
    public OrderCancelUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(String... orderIds) {
        // Only the first id is cancelled, so extra ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().cancelOrder(orderIds[0]);
    }
}
