/*
 * Defines the use case that fetches a paged dish list. It passes a DishPageListable query to
 * IRecipeRepository.getDishPageList and returns the Observable of DishPageListModel. The
 * @Singleton scope means every consumer in the component gets the same instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DishPageListUseCase extends UseCaseImpl<
        IRecipeRepository,
        DishPageListable,
        DishPageListModel> {
    @Inject public DishPageListUseCase(IRecipeRepository iRecipeRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override protected Observable<DishPageListModel> buildUseCaseObservable(
            DishPageListable... contents) {
        // Uses only the first query object; extra ones are ignored, and none at all throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getDishPageList(contents[0]);
    }
}
