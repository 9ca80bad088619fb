/*
 * Singleton use case that maps a BannerEditor request to the general repository's banner
 * Observable, using the repository and schedulers injected into its constructor.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BannerUseCase extends UseCaseImpl<IGeneralRepository, BannerEditor, BannerListModel> {

    @Inject
    public BannerUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                         PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<BannerListModel> buildUseCaseObservable(BannerEditor... requestModel) {
        // Reads only the first request model; an empty call throws ArrayIndexOutOfBoundsException,
        // and any extra arguments are ignored.
        return getRepository().getBanner(requestModel[0]);
    }
}
