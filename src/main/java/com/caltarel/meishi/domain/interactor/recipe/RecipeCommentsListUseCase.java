/*
 * Fetches a recipe's comment list by passing a RecipeCommentsListEditor straight to
 * IRecipeRepository.getRecipeCommentsList and returning its Observable of RecipeCommentsListModel.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeCommentsListUseCase extends UseCaseImpl<IRecipeRepository, RecipeCommentsListEditor, RecipeCommentsListModel> {

    @Inject
    public RecipeCommentsListUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeCommentsListModel> buildUseCaseObservable(RecipeCommentsListEditor... params) {
        // Callers must pass at least one editor, since an empty array fails with
        // ArrayIndexOutOfBoundsException here; only index 0 is used.
        final RecipeCommentsListEditor editor = params[0];
        return getRepository().getRecipeCommentsList(editor);
    }
}
