/*
 * Creates an order from an OrderEditor through the order repository and returns the Observable of
 * OrderCreateModel that createOrder gives back.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 生成订单
 */
@Singleton
public class OrderCreateUseCase extends UseCaseImpl<IStoreOrderRepository, OrderEditor, OrderCreateModel> {

    /**
     * Injected constructor forwarding the order repository and both executors.
     */
    @Inject
    public OrderCreateUseCase(IStoreOrderRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Overrides the base hook, and unlike OrderListSubmitUseCase it sends a single editor.
     */
    @Override
    protected Observable<OrderCreateModel> buildUseCaseObservable(OrderEditor... orderEditors) {
        // Only orderEditors[0] reaches createOrder, so further editors are ignored and an empty
        // array throws ArrayIndexOutOfBoundsException.
        return getRepository().createOrder(orderEditors[0]);
    }
}
