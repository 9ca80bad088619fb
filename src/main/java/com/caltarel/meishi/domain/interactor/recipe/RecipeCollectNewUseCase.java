/*
 * Defines the use case that creates a new collection entry. It sends a CollectEditor to
 * IRecipeRepository.collectNew and returns the Observable of the resulting DishModel. As a
 * @Singleton, one instance is shared within its component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeCollectNewUseCase extends UseCaseImpl<IRecipeRepository,
        CollectEditor,
        DishModel> {
    @Inject
    public RecipeCollectNewUseCase(IRecipeRepository iRecipeRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<DishModel> buildUseCaseObservable(CollectEditor... contents) {
        // Acts on contents[0] only; further editors are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().collectNew(contents[0]);
    }
}
