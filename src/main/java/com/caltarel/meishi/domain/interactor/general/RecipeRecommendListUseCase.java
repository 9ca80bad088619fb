/*
 * Fetches a recipe recommendation list. The first RecipeRecommendEditor is passed to the
 * repository's getRecipeRecommendList, and the RecipeRecommendListModel Observable it returns is
 * handed to UseCaseImpl along with the injected schedulers.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeRecommendListUseCase extends UseCaseImpl<IGeneralRepository, RecipeRecommendEditor, RecipeRecommendListModel> {

    @Inject
    public RecipeRecommendListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeRecommendListModel> buildUseCaseObservable(RecipeRecommendEditor... recipeRecommendEditors) {
        // Index 0 is read without a length check, so calling with no editors throws
        // ArrayIndexOutOfBoundsException. Any editors after the first are ignored.
        return getRepository().getRecipeRecommendList(recipeRecommendEditors[0]);
    }
}
