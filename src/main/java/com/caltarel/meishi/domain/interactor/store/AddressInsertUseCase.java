/*
 * Inserts a delivery address through the store repository and returns the repository's Observable
 * of a String for it.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城插入地址
 */
@Singleton
public class AddressInsertUseCase extends DefaultStoreUseCase<DeliveryAddressModel, String> {

    /**
     * Injected constructor that hands the repository and the two executors straight to
     * DefaultStoreUseCase.
     */
    @Inject
    public AddressInsertUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<String> buildUseCaseObservable(DeliveryAddressModel... deliveryAddressModels) {
        // Reads only the first model, so an empty argument array fails with
        // ArrayIndexOutOfBoundsException and any further models are dropped.
        return getRepository().insertAddress(deliveryAddressModels[0]);
    }
}
