/*
 * Sends a CartEditor change to the cart repository and returns the Observable of the CartModel
 * list that updateCart gives back.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.CartEditor;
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
 * 购物车修改
 */
@Singleton
public class CartUpdateUseCase extends UseCaseImpl<IStoreCartRepository, CartEditor, List<CartModel>> {

    /**
     * Injected constructor forwarding the cart repository and both executors.
     */
    @Inject
    public CartUpdateUseCase(IStoreCartRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Overrides the base hook, and the editor array must hold at least one element.
     */
    @Override
    protected Observable<List<CartModel>> buildUseCaseObservable(CartEditor... cartEditors) {
        // Only the first editor is sent, so further editors are ignored and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().updateCart(cartEditors[0]);
    }
}
