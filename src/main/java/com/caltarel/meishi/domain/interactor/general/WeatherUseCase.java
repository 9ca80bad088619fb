/*
 * Defines the use case that fetches the main weather. It calls IGeneralRepository.getMainWeather
 * and returns its Observable of WeatherModel. It is scoped as @Singleton, so one instance is
 * shared within its component.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WeatherUseCase extends UseCaseImpl<IGeneralRepository, Object, WeatherModel> {
    @Inject
    public WeatherUseCase(IGeneralRepository iGeneralRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(iGeneralRepository, threadExecutor, postExecutionThread);
    }

    @Override protected Observable<WeatherModel> buildUseCaseObservable(Object... contents) {
        // The arguments are never read, so callers may pass any values or none at all.
        return getRepository().getMainWeather();
    }
}
