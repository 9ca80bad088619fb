/*
 * Turns a dish edit into a use case: the first DishEditor argument is forwarded to
 * IRecipeRepository.editDish, which yields an Observable of the resulting DishModel.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecipeEditDishUseCase extends UseCaseImpl<IRecipeRepository, DishEditor, DishModel> {


    @Inject
    public RecipeEditDishUseCase(IRecipeRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<DishModel> buildUseCaseObservable(DishEditor... args) {
        // The use case expects exactly one editor in practice; later ones are dropped and an empty
        // array throws ArrayIndexOutOfBoundsException.
        return getRepository().editDish(args[0]);
    }
}
