/*
 * Singleton use case that forwards an ExpertListable request to the general repository's expert
 * list and returns its TalentArticleListModel Observable. Talent articles thus come back through
 * the same RxJava path as the other general use cases.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ExpertListUseCase extends UseCaseImpl<IGeneralRepository, ExpertListable, TalentArticleListModel> {

    @Inject
    public ExpertListUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                             PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentArticleListModel> buildUseCaseObservable(ExpertListable... requestModel) {
        // Only the first request model is read; extras are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getExpertList(requestModel[0]);
    }
}
