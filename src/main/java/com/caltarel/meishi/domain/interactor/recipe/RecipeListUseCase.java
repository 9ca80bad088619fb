/*
 * Retrieves a recipe list for any RecipeListable query by forwarding it to
 * IRecipeRepository.getRecipeList. The result is an Observable of RecipeListModel, built with the
 * repository and schedulers injected through the constructor.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeListUseCase extends UseCaseImpl<IRecipeRepository, RecipeListable, RecipeListModel> {

    @Inject
    public RecipeListUseCase(IRecipeRepository repository,
                             ThreadExecutor threadScheduler,
                             PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeListModel> buildUseCaseObservable(RecipeListable... params) {
        // The parameter type is the RecipeListable interface, so any implementing query object can
        // be passed; only the first is used.
        final RecipeListable editor = params[0];
        return getRepository().getRecipeList(editor);
    }
}
