/*
 * Use case that passes a DRecommendListable request to the general repository and returns its
 * DRecommendListModel Observable. It carries no @Singleton, and its factory builds a fresh
 * instance on each get.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;

import rx.Observable;

public class DRecommendListUseCase extends UseCaseImpl<IGeneralRepository, DRecommendListable, DRecommendListModel> {

    @Inject
    public DRecommendListUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                                 PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<DRecommendListModel> buildUseCaseObservable(DRecommendListable... requestModel) {
        // Uses only the first request model; an empty call throws ArrayIndexOutOfBoundsException.
        return getRepository().getDRecommendList(requestModel[0]);
    }
}
