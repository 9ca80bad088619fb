/*
 * Lists the comments on a talent article by passing one TalentArticleCommentListable to the talent
 * repository's getComments and returning the Observable<TalentArticleCommentListModel>. As a
 * singleton, one shared instance holds the repository and both executors through UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentArticleCommentListUseCase extends UseCaseImpl<ITalentRepository, TalentArticleCommentListable, TalentArticleCommentListModel> {
    @Inject
    public TalentArticleCommentListUseCase(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentArticleCommentListModel> buildUseCaseObservable(TalentArticleCommentListable... listables) {
        // The listable is passed through as is. Calling with none throws
        // ArrayIndexOutOfBoundsException, and any second listable is dropped.
        return getRepository().getComments(listables[0]);
    }
}
