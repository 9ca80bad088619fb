/*
 * Defines the use case that syncs collections. It calls IRecipeRepository.syncCollect and returns
 * the Observable of the Response. The @Singleton annotation makes its component hold a single
 * instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeCollectSyncUseCase extends UseCaseImpl<IRecipeRepository,
        Object,
        Response> {
    @Inject
    public RecipeCollectSyncUseCase(IRecipeRepository iRecipeRepository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(Object... contents) {
        // The arguments are never consulted, so the sync runs the same whether callers pass values
        // or none.
        return getRepository().syncCollect();
    }
}
