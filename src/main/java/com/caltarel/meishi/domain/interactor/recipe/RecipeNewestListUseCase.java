/*
 * Fetches the newest recipes for a Listable query through IRecipeRepository.getNewestRecipeList,
 * returning its Observable of RecipeListModel.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class RecipeNewestListUseCase extends UseCaseImpl<IRecipeRepository, Listable, RecipeListModel> {

    /**
     * The constructor is package-private, so code outside this package cannot call it directly.
     * The Dagger factory in the same package can still call it.
     */
    @Inject
    RecipeNewestListUseCase(IRecipeRepository repository,
                            ThreadExecutor threadScheduler,
                            PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<RecipeListModel> buildUseCaseObservable(Listable... params) {
        // Only the first Listable is used; an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        final Listable editor = params[0];
        return getRepository().getNewestRecipeList(editor);
    }
}
