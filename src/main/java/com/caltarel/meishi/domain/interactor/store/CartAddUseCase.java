/*
 * Adds an item to the cart through IStoreCartRepository, extending UseCaseImpl directly since
 * DefaultStoreUseCase is fixed to IStoreRepository.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 购物车新增
 */
@Singleton
public class CartAddUseCase extends UseCaseImpl<IStoreCartRepository, String, Response> {

    /**
     * Injected constructor passing the cart repository and executors to UseCaseImpl.
     */
    @Inject
    public CartAddUseCase(IStoreCartRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(String... objects) {
        // Needs at least two strings, the first and second becoming addCart's two arguments in
        // that order, so a call with one string throws ArrayIndexOutOfBoundsException.
        return getRepository().addCart(objects[0], objects[1]);
    }
}
