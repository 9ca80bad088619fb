/*
 * Fetches the list of delivery addresses from the store repository, and no request arguments are
 * needed.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城地址列表
 */
@Singleton
public class DeliveryAddressListUseCase extends DefaultStoreUseCase<Object, List<DeliveryAddressModel>> {

    /**
     * Injected constructor forwarding the store repository and executors to DefaultStoreUseCase.
     */
    @Inject
    public DeliveryAddressListUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository, threadScheduler, postScheduler);
    }

    /**
     * The Object arguments are ignored, so an empty call is valid and every call makes the same
     * getAddressList request.
     */
    @Override
    protected Observable<List<DeliveryAddressModel>> buildUseCaseObservable(Object... objects) {
        return getRepository().getAddressList();
    }
}
