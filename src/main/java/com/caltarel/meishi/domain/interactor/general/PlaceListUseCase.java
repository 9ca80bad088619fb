/*
 * Retrieves all places as a List of PlaceModel from the repository's getPlaceList. The request
 * takes no input, so the Object parameter type only fills the generic slot.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PlaceListUseCase extends UseCaseImpl<IGeneralRepository, Object, List<PlaceModel>> {

    @Inject
    public PlaceListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<PlaceModel>> buildUseCaseObservable(Object... objects) {
        // The arguments are ignored, so zero or more of them are accepted.
        return getRepository().getPlaceList();
    }

}
