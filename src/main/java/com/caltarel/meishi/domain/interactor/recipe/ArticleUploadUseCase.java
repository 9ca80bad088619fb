/*
 * Defines the use case that uploads an article. It sends an ArticleUploadEditor to
 * IRecipeRepository.uploadArticle and returns the Observable of the server Response. It has no
 * scope annotation, so every injection gets a fresh instance.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import javax.inject.Inject;

import rx.Observable;

public class ArticleUploadUseCase extends UseCaseImpl<IRecipeRepository,
        ArticleUploadEditor,
        Response> {
    @Inject
    public ArticleUploadUseCase(IRecipeRepository iRecipeRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(iRecipeRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(ArticleUploadEditor... contents) {
        // Uploads only contents[0]; extra editors are silently dropped, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().uploadArticle(contents[0]);
    }
}
