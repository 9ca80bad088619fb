/*
 * Fetches the top talent data for the main screen as a MainTalentTopModel. The first Listable is
 * forwarded to the repository's getMainTalentTop.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MainTalentTopUseCase extends UseCaseImpl<IGeneralRepository, Listable, MainTalentTopModel> {

    @Inject
    public MainTalentTopUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<MainTalentTopModel> buildUseCaseObservable(Listable... listables) {
        // Only the first Listable is used. Passing none throws ArrayIndexOutOfBoundsException
        // before any repository call.
        return getRepository().getMainTalentTop(listables[0]);
    }
}
