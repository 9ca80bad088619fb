/*
 * Deletes a delivery address by id by wrapping the store repository's deleteAddress call as a use
 * case built on DefaultStoreUseCase.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城删除地址
 */
@Singleton
public class AddressDeleteUseCase extends DefaultStoreUseCase<String, Response> {

    /**
     * The injector supplies the repository and both executors, and they go unchanged to the base
     * class.
     */
    @Inject
    public AddressDeleteUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository,threadScheduler,postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(String... addressIds) {
        // Only the first id is used, so extra ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().deleteAddress(addressIds[0]);
    }
}
