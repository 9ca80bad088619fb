/*
 * Fetches the single MainRecommendModel from the repository's getMainRecommend. Input is typed
 * Object and ignored, so callers can execute it with no arguments.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MainRecommendUseCase extends UseCaseImpl<IGeneralRepository, Object, MainRecommendModel> {

    @Inject
    public MainRecommendUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<MainRecommendModel> buildUseCaseObservable(Object... objects) {
        // No element of the array is touched, so an empty call does not throw here.
        return getRepository().getMainRecommend();
    }
}
