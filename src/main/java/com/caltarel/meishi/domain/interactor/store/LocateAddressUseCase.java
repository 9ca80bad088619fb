/*
 * Asks the store repository for a RegionModel through getLocateAddress, taking no request input.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 定位地址
 */
@Singleton
public class LocateAddressUseCase extends DefaultStoreUseCase<Object, RegionModel> {

    /**
     * Injected constructor forwarding the repository and executors to DefaultStoreUseCase.
     */
    @Inject
    public LocateAddressUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository, threadScheduler, postScheduler);
    }

    /**
     * The Object arguments are never read, so an empty call is valid.
     */
    @Override
    protected Observable<RegionModel> buildUseCaseObservable(Object... objects) {
        return getRepository().getLocateAddress();
    }
}
