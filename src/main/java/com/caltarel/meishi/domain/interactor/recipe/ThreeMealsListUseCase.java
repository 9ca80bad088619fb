/*
 * Fetches the three-meals list for a Listable query via IRecipeRepository.getThreeMealsList. It
 * returns an Observable of ThreeMealsListModel built from the injected repository and schedulers.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ThreeMealsListUseCase extends UseCaseImpl<IRecipeRepository, Listable, ThreeMealsListModel> {

    @Inject
    public ThreeMealsListUseCase(IRecipeRepository repository,
                          ThreadExecutor threadScheduler,
                          PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<ThreeMealsListModel> buildUseCaseObservable(Listable... args) {
        // Only the first argument is forwarded, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getThreeMealsList(args[0]);
    }
}
