/*
 * Requests the hall-of-fame list by passing one HallOfFameable query to the repository's
 * getHallOfFameList and returning its Observable. The class is not annotated @Singleton, so the
 * injector creates a new instance wherever one is injected.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;

import rx.Observable;

public class HallOfFameListUseCase extends UseCaseImpl<IGeneralRepository, HallOfFameable, HallOfFameListModel> {

    @Inject
    public HallOfFameListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<HallOfFameListModel> buildUseCaseObservable(HallOfFameable... hallOfFameables) {
        // The first query is the only one used. An empty argument list fails here with
        // ArrayIndexOutOfBoundsException.
        return getRepository().getHallOfFameList(hallOfFameables[0]);
    }
}
