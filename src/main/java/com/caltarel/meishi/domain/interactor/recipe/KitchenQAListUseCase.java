/*
 * Defines the use case that fetches the kitchen Q&A list. It passes a Listable query to
 * IRecipeRepository.getKitchenQAList and returns the Observable of KitchenQAListModel. Unlike its
 * siblings, it carries neither @Inject nor a scope.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import rx.Observable;

public class KitchenQAListUseCase extends UseCaseImpl<IRecipeRepository,
        Listable,
        KitchenQAListModel> {
    public KitchenQAListUseCase(IRecipeRepository iRecipeRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<KitchenQAListModel> buildUseCaseObservable(Listable... contents) {
        // Uses only contents[0]; a call with no arguments throws ArrayIndexOutOfBoundsException.
        return getRepository().getKitchenQAList(contents[0]);
    }
}
