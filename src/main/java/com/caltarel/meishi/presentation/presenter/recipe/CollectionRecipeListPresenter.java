/*
 * Offset-paged list of collected recipes. LoadingOffsetPageListPresenter drives loading with the
 * "collection_recipe_list" use case and CollectionRecipeListMapper. This class forwards each
 * mapped page to the view, passing the collection's edit flag, total amount, id, title and
 * description along with the Recipe items.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper;
import com.caltarel.meishi.presentation.model.recipe.CollectionRecipeList;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.LoadingOffsetPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class CollectionRecipeListPresenter extends LoadingOffsetPageListPresenter<CollectionRecipeListable, RecipeModel, Recipe, CollectionRecipeListModel, CollectionRecipeList, CollectionRecipeListMapper, ILoadingOffsetPageListView<Recipe>> {
    @Inject
    protected CollectionRecipeListPresenter(@Named("collection_recipe_list") @NonNull UseCase<CollectionRecipeListable, CollectionRecipeListModel> useCase, CollectionRecipeListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected void onGet(CollectionRecipeList pl) {
        // Unlike the page-list presenters, this onGet returns nothing. The view receives the
        // collection's header fields together with the items on every page.
        getView().onGet(pl.getItems(), pl.getCanEdit(), pl.getTotalAmount(), pl.getId(), pl.getTitle(), pl.getDesc());
    }
}
