/*
 * Wraps the repository's collect call as a use case: it takes a CollectEditor and emits the
 * repository's Response. The repository and the two schedulers are handed to UseCaseImpl at
 * construction.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeCollectUseCase extends UseCaseImpl<IRecipeRepository, CollectEditor, Response> {

    @Inject
    public RecipeCollectUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(CollectEditor... args) {
        // Only the first argument is read and any further ones are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException before the repository is reached.
        return getRepository().collect(args[0]);
    }
}
