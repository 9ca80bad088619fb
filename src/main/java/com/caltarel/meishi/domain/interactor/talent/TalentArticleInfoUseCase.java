/*
 * Fetches a talent article's details by forwarding one TalentArticleInfoEditor to the talent
 * repository's getTalentArticleInfo and returning the Observable<TalentArticleInfoModel>. The
 * constructor gives UseCaseImpl the repository and both executors.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * The class is unscoped, so every injection creates a new use case.
 */
public class TalentArticleInfoUseCase extends UseCaseImpl<ITalentRepository, TalentArticleInfoEditor, TalentArticleInfoModel> {

    @Inject
    public TalentArticleInfoUseCase(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentArticleInfoModel> buildUseCaseObservable(TalentArticleInfoEditor... talentArticleInfoEditors) {
        // Reads talentArticleInfoEditors[0] only. An empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getTalentArticleInfo(talentArticleInfoEditors[0]);
    }
}
