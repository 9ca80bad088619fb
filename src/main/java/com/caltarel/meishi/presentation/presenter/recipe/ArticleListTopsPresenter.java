/*
 * Loads the top section of an article list. SimpleLoadingPresenter runs the "article_list_top" use
 * case, and onNext maps each emitted ArticleListTopModel with ArticleListTopMapper before passing
 * it to the view through onGetTopDatas.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListTopMapper;
import com.caltarel.meishi.presentation.model.recipe.ArticleListTop;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IArticleListTopView;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleListTopsPresenter extends SimpleLoadingPresenter<Object, ArticleListTopModel, ArticleListTop, IArticleListTopView> {

    /**
     * Domain-to-view mapper, assigned once in the constructor.
     */
    private ArticleListTopMapper mAMapper;


    @Inject
    public ArticleListTopsPresenter(@Named("article_list_top") @NonNull UseCase<Object, ArticleListTopModel> useCase, ArticleListTopMapper aMapper) {
        super(useCase);
        mAMapper = aMapper;
    }


    @Override
    public void onNext(ArticleListTopModel model) {
        super.onNext(model);
        // Each emission is mapped anew and sent to the view; this class keeps no copy of the
        // result.
        getView().onGetTopDatas(mAMapper.transform(model));
    }

}
