/*
 * Defines the use case that fetches dishes. It forwards a DishListable query to
 * IRecipeRepository.getDishList and returns the Observable of DishListModel. It is
 * @Singleton-scoped, so its component shares one instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DishListUseCase extends UseCaseImpl<IRecipeRepository,
        DishListable,
        DishListModel> {
    @Inject
    public DishListUseCase(IRecipeRepository iRecipeRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<DishListModel> buildUseCaseObservable(DishListable... contents) {
        // Needs at least one DishListable; only contents[0] is used, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getDishList(contents[0]);
    }
}
