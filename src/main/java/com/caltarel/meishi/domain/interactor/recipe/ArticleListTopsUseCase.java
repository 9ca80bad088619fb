/*
 * Defines the use case that fetches the top entries of the article list. It calls
 * IRecipeRepository.getArticleListTops and returns the Observable of ArticleListTopModel. Being
 * @Singleton, one instance serves every injection point in its scoped component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ArticleListTopsUseCase extends UseCaseImpl<IRecipeRepository,
        Object,
        ArticleListTopModel> {
    @Inject
    public ArticleListTopsUseCase(IRecipeRepository iRecipeRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<ArticleListTopModel> buildUseCaseObservable(Object... contents) {
        // The parameters are ignored, so the use case can run with an empty argument list.
        return getRepository().getArticleListTops();
    }
}
