/*
 * Loads the talent task list for the main screen. The first Listable is passed to the repository's
 * getMainTalentTaskList, which yields a TalentTaskListModel from the talent entity package.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MainTalentTaskListUseCase extends UseCaseImpl<IGeneralRepository, Listable, TalentTaskListModel> {

    @Inject
    public MainTalentTaskListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskListModel> buildUseCaseObservable(Listable... listables) {
        // Index 0 is read unchecked, so at least one Listable is required; an empty call throws
        // ArrayIndexOutOfBoundsException, and later elements are ignored.
        return getRepository().getMainTalentTaskList(listables[0]);
    }
}
