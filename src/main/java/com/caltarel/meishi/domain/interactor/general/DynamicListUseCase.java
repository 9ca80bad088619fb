/*
 * Use case, not marked @Singleton, that forwards a DynamicListable request to the general
 * repository and returns its DynamicListModel Observable unchanged, using the injected repository
 * and schedulers.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;

import rx.Observable;

public class DynamicListUseCase extends UseCaseImpl<IGeneralRepository, DynamicListable, DynamicListModel> {

    @Inject
    public DynamicListUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                              PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<DynamicListModel> buildUseCaseObservable(DynamicListable... requestModel) {
        // Reads only the first request model; extras are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getDynamicList(requestModel[0]);
    }
}
