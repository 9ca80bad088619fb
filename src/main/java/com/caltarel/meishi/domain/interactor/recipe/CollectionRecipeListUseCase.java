/*
 * Defines the use case that fetches collected recipes. It passes a CollectionRecipeListable query
 * to IRecipeRepository.getCollectionRecipeList and returns the Observable of
 * CollectionRecipeListModel. As a @Singleton, one instance is reused throughout its component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CollectionRecipeListUseCase extends UseCaseImpl<IRecipeRepository,
        CollectionRecipeListable,
        CollectionRecipeListModel> {
    @Inject
    public CollectionRecipeListUseCase(IRecipeRepository iRecipeRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<CollectionRecipeListModel> buildUseCaseObservable(CollectionRecipeListable... contents) {
        // Reads just the first query; an empty call throws ArrayIndexOutOfBoundsException and any
        // further arguments have no effect.
        return getRepository().getCollectionRecipeList(contents[0]);
    }
}
