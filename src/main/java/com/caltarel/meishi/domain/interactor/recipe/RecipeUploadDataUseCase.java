/*
 * Loads the stored upload data for a recipe: a String recipe id goes to
 * IRecipeRepository.getRecipeUploadDate, which emits a RecipeUploadEditor.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class RecipeUploadDataUseCase extends UseCaseImpl<IRecipeRepository, String, RecipeUploadEditor> {

    /**
     * The package-private constructor keeps construction within this package and the injector.
     */
    @Inject
    RecipeUploadDataUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeUploadEditor> buildUseCaseObservable(String... params) {
        // Only the first id is read; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        String recipeId = params[0];
        return getRepository().getRecipeUploadDate(recipeId);
    }
}
