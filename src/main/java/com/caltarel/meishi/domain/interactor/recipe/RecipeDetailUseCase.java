/*
 * Loads a single recipe's details: the RecipeEditor given as the first argument goes to
 * IRecipeRepository.getRecipeDetail, and that call's Observable of RecipeModel is returned
 * unchanged.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeDetailUseCase extends UseCaseImpl<IRecipeRepository, RecipeEditor, RecipeModel> {

    @Inject
    public RecipeDetailUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }


    @Override
    protected Observable<RecipeModel> buildUseCaseObservable(RecipeEditor... params) {
        // Extra editors beyond the first are ignored, and calling with none throws
        // ArrayIndexOutOfBoundsException instead of reaching the repository.
        final RecipeEditor editor = params[0];
        return getRepository().getRecipeDetail(editor);
    }
}
