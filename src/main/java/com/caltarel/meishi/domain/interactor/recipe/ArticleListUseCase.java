/*
 * Defines the use case that fetches a page of articles. It forwards a Listable query to
 * IRecipeRepository.getArticleList and returns the resulting Observable of ArticleListModel. Being
 * a @Singleton, it is shared across its component.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ArticleListUseCase extends UseCaseImpl<IRecipeRepository,
        Listable,
        ArticleListModel> {
    @Inject
    public ArticleListUseCase(IRecipeRepository iRecipeRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<ArticleListModel> buildUseCaseObservable(Listable... contents) {
        // Only the first Listable is sent to the repository; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getArticleList(contents[0]);
    }
}
