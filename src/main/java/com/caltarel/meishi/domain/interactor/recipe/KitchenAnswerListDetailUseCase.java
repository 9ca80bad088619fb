/*
 * Defines the use case that fetches the answers under a kitchen question. It forwards a Listable
 * query to IRecipeRepository.getKitchenAnswerListDetail and returns the Observable of
 * KitchenAnswerListModel. Being @Singleton, one instance is shared across its component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class KitchenAnswerListDetailUseCase extends UseCaseImpl<IRecipeRepository,
        Listable,
        KitchenAnswerListModel> {
    @Inject
    public KitchenAnswerListDetailUseCase(IRecipeRepository iRecipeRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<KitchenAnswerListModel> buildUseCaseObservable(Listable... contents) {
        // Only the first Listable reaches the repository; an empty call throws
        // ArrayIndexOutOfBoundsException before any request is made.
        return getRepository().getKitchenAnswerListDetail(contents[0]);
    }
}
