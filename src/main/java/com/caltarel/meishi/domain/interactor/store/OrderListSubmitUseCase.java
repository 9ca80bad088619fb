/*
 * Submits one or more OrderEditor objects through the order repository and returns an Observable
 * of an OrderSubmitModel list.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 提交订单
 */
@Singleton
public class OrderListSubmitUseCase extends UseCaseImpl<IStoreOrderRepository, OrderEditor, List<OrderSubmitModel>> {
    /**
     * Injected constructor forwarding the order repository and both executors.
     */
    @Inject
    public OrderListSubmitUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Unlike the other order use cases here, it never indexes the array, so an empty call raises
     * no ArrayIndexOutOfBoundsException at this level.
     */
    @Override
    protected Observable<List<OrderSubmitModel>> buildUseCaseObservable(OrderEditor... orderEditors) {
        // The whole varargs array goes to submitOrderList as it is, so handling an empty or null
        // array is left to the repository.
        return getRepository().submitOrderList(orderEditors);
    }
}
