/*
 * Defines the use case that fetches food materials. It calls IRecipeRepository.getFoodMaterialList
 * and returns the Observable of a FoodMaterialModel list. Its @Singleton scope keeps one shared
 * instance per component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FoodMaterialListUseCase
        extends UseCaseImpl<IRecipeRepository, Object, List<FoodMaterialModel>> {
    @Inject public FoodMaterialListUseCase(IRecipeRepository iRecipeRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<FoodMaterialModel>> buildUseCaseObservable(Object... contents) {
        // No argument is read, so an empty argument list is valid and any values passed are
        // ignored.
        return getRepository().getFoodMaterialList();
    }
}
