/*
 * Loads a shop's details by passing one string key to the store repository's getShopDetail and
 * returning its Observable<ShopModel>. The repository and both executors are kept by UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ShopDetailUseCase extends UseCaseImpl<IStoreRepository, String, ShopModel> {
    @Inject
    public ShopDetailUseCase(IStoreRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<ShopModel> buildUseCaseObservable(String... strings) {
        // The first string is the only input used. Calling with no strings throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getShopDetail(strings[0]);
    }
}
