/*
 * Looks up the materials to prepare for one recipe, keyed by a String recipe id, through
 * IRecipeRepository.getRecipeMaterialPrepare.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class RecipeMaterialPrepareUseCase extends UseCaseImpl<IRecipeRepository, String, RecipeMaterialPrepareModel> {

    @Inject
    public RecipeMaterialPrepareUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeMaterialPrepareModel> buildUseCaseObservable(String... params) {
        // The id is taken as is, with no check for null or empty; an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        final String recipeId = params[0];
        return getRepository().getRecipeMaterialPrepare(recipeId);
    }


}
