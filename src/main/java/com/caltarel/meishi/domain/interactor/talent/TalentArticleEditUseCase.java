/*
 * Loads an article's editable data by sending one id string to the talent repository's
 * getArticleEditInfo. The result comes back as an Observable<ArticleUploadEditor>.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * The class has no scope annotation, so each injection point gets a fresh instance.
 */
public class TalentArticleEditUseCase extends UseCaseImpl<ITalentRepository, String, ArticleUploadEditor> {
    @Inject
    public TalentArticleEditUseCase(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<ArticleUploadEditor> buildUseCaseObservable(String... ids) {
        // Only ids[0] is used. An empty call throws ArrayIndexOutOfBoundsException.
        return getRepository().getArticleEditInfo(ids[0]);
    }
}
