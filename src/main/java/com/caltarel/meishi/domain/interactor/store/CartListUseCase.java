/*
 * Loads the cart contents as a list of CartModel from the cart repository, with no request data
 * needed.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 购物车列表
 */
@Singleton
public class CartListUseCase extends UseCaseImpl<IStoreCartRepository, Object, List<CartModel>> {

    /**
     * Injected constructor forwarding the cart repository and both executors.
     */
    @Inject
    public CartListUseCase(IStoreCartRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * The Object varargs are never read, so callers may pass nothing or anything and the same
     * getCartList call results.
     */
    @Override
    protected Observable<List<CartModel>> buildUseCaseObservable(Object... objects) {
        return getRepository().getCartList();
    }
}
