/*
 * Obtains a Location from the repository's requestLocation. The use case takes no input, which is
 * why its parameter type is Object and any arguments passed in are ignored.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationUseCase extends UseCaseImpl<IGeneralRepository, Object, Location> {

    @Inject
    public LocationUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler,
                              PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<Location> buildUseCaseObservable(Object... objects) {
        // No argument is indexed, so calling with zero arguments works.
        return getRepository().requestLocation();
    }
}
