/*
 * Deletes a cart entry by id through the cart repository and returns the Observable of the
 * CartModel list that deleteCart gives back.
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
 * 购物车删除
 */
@Singleton
public class CartDeleteUseCase extends UseCaseImpl<IStoreCartRepository, String, List<CartModel>> {

    /**
     * Injected constructor forwarding the cart repository and executors unchanged.
     */
    @Inject
    public CartDeleteUseCase(IStoreCartRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<List<CartModel>> buildUseCaseObservable(String... cartIds) {
        // Uses the first id only, so an empty call throws ArrayIndexOutOfBoundsException and extra
        // ids are never passed to the repository.
        return getRepository().deleteCart(cartIds[0]);
    }
}
