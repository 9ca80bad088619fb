/*
 * Paged list of recipes backed by the use case named "article_list_bottom". Paging, loading state
 * and the mapping of ArticleListModel into ArticleList come from LoadingPageListPresenter. This
 * class only hands each mapped page's Recipe items to the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListMapper;
import com.caltarel.meishi.presentation.model.recipe.ArticleList;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleListPresenter extends LoadingPageListPresenter<Listable, RecipeModel, Recipe, ArticleListModel, ArticleList, ArticleListMapper, ILoadingPageListView<Recipe>> {

    @Inject
    protected ArticleListPresenter(@Named("article_list_bottom") @NonNull UseCase<Listable, ArticleListModel> useCase, ArticleListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(ArticleList pageList) {
        getView().onGet(pageList.getItems());

        // The base class defines what this result controls. Here it is always false, and the
        // page's items reach the view first.
        return false;
    }
}
