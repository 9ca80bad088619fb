/*
 * Runs an address search on the store repository, taking an AddressSearchListable query and
 * returning an Observable of AddressSearchListModel.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城地址搜索
 */
@Singleton
public class AddressSearchUseCase extends DefaultStoreUseCase<AddressSearchListable, AddressSearchListModel> {

    /**
     * Injected constructor that passes all three collaborators to DefaultStoreUseCase without
     * change.
     */
    @Inject
    public AddressSearchUseCase(IStoreRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Overrides the base hook to build the Observable for one search.
     */
    @Override
    protected Observable<AddressSearchListModel> buildUseCaseObservable(AddressSearchListable... addressSearchListables) {
        // Only the first query object is passed on, and with no arguments the index throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().searchAddress(addressSearchListables[0]);
    }
}
