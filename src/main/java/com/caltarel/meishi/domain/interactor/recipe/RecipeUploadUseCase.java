/*
 * Submits a recipe by passing a RecipeUploadEditor to IRecipeRepository.uploadRecipe and returning
 * the repository's Observable of Response.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class RecipeUploadUseCase extends UseCaseImpl<IRecipeRepository, RecipeUploadEditor, Response> {

    @Inject
    public RecipeUploadUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(RecipeUploadEditor... params) {
        // Further editors after the first are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        final RecipeUploadEditor editor = params[0];
        return getRepository().uploadRecipe(editor);
    }
}
