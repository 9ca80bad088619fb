/*
 * Retrieves the store tab definitions as a List of StoreTabModel from the repository's
 * getStoreTabList. No input is needed, so the Object parameter type only fills the generic slot.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StoreTabListUseCase extends UseCaseImpl<IGeneralRepository, Object, List<StoreTabModel>> {

    @Inject
    public StoreTabListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<StoreTabModel>> buildUseCaseObservable(Object... objects) {
        // The arguments are never read, so this can be executed with none.
        return getRepository().getStoreTabList();
    }

}
