/*
 * Submits a talent application by forwarding one TalentApplyEditor to the talent repository's
 * apply method and returning the Observable<TalentApplyResultModel>. The constructor passes the
 * repository and both executors to UseCaseImpl, which is where getRepository() reads them from.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentApplyUseCaseImpl extends UseCaseImpl<ITalentRepository, TalentApplyEditor, TalentApplyResultModel> {

    @Inject
    public TalentApplyUseCaseImpl(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentApplyResultModel> buildUseCaseObservable(TalentApplyEditor... talentApplyEditors) {
        // Only talentApplyEditors[0] is forwarded. An empty call throws
        // ArrayIndexOutOfBoundsException, and extra editors are ignored.
        return getRepository().apply(talentApplyEditors[0]);
    }
}
