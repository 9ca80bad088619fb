/*
 * Defines the use case that fetches the recipes belonging to a dish. It forwards a Listable query
 * to IRecipeRepository.getDishRecipeList and returns the Observable of RecipeListModel. It is
 * scoped @Singleton, so its component reuses one instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DishRecipeListUseCase extends UseCaseImpl<IRecipeRepository, Listable,
        RecipeListModel> {
    @Inject public DishRecipeListUseCase(IRecipeRepository iRecipeRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override protected Observable<RecipeListModel> buildUseCaseObservable(Listable... contents) {
        // Reads contents[0] alone; calling with an empty argument list throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getDishRecipeList(contents[0]);
    }
}
