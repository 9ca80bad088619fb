/*
 * Fetches the PayResultModel for an order id from the order repository.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单支付返回结果
 */
@Singleton
public class OrderPayResultUseCase extends UseCaseImpl<IStoreOrderRepository, String, PayResultModel> {
    /**
     * Injected constructor forwarding the order repository and both executors to UseCaseImpl.
     */
    @Inject
    public OrderPayResultUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<PayResultModel> buildUseCaseObservable(String... orderIds) {
        // Uses only the first id for payResult, so extra ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().payResult(orderIds[0]);
    }
}
