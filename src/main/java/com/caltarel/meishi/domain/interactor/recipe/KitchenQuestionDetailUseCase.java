/*
 * Defines the use case that fetches one kitchen question. It passes a String key to
 * IRecipeRepository.getKitchenQuestionDetail and returns the Observable of KitchenQuestionModel.
 * It is unscoped, so every injection creates a new instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class KitchenQuestionDetailUseCase extends UseCaseImpl<IRecipeRepository,
        String,
        KitchenQuestionModel> {
    @Inject
    public KitchenQuestionDetailUseCase(IRecipeRepository iRecipeRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<KitchenQuestionModel> buildUseCaseObservable(String... contents) {
        // The first String goes to the repository unchecked, so a null or empty value is passed on
        // as is; an empty argument list throws ArrayIndexOutOfBoundsException.
        return getRepository().getKitchenQuestionDetail(contents[0]);
    }
}
