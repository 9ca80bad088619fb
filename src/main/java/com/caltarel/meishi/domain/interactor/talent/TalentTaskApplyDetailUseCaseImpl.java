/*
 * Loads a task application's details by forwarding one string to the talent repository's
 * applyTaskDetail and returning the Observable<TalentTaskApplyDetailModel>. The constructor passes
 * the repository and both executors up to UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentTaskApplyDetailUseCaseImpl extends UseCaseImpl<ITalentRepository, String, TalentTaskApplyDetailModel> {
    @Inject
    public TalentTaskApplyDetailUseCaseImpl(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskApplyDetailModel> buildUseCaseObservable(String... strings) {
        // Uses strings[0] alone, so at least one string is required. An empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().applyTaskDetail(strings[0]);
    }
}
