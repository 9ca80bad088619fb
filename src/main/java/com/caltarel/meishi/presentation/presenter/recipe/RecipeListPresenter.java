/*
 * Shows pages of recipes in a list view. The constructor hands the recipe_list use case and
 * RecipeListMapper to the base page-list presenter. The only override, onGet, forwards a mapped
 * RecipeList to an ILoadingPageListView of Recipe.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeListPresenter extends LoadingPageListPresenter<RecipeListable, RecipeModel, Recipe, RecipeListModel, RecipeList, RecipeListMapper, ILoadingPageListView<Recipe>> {

    @Inject
    protected RecipeListPresenter(@Named("recipe_list") @NonNull UseCase<RecipeListable, RecipeListModel> useCase,
                                  RecipeListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }
    @Override
    protected boolean onGet(RecipeList recipeList) {
        // Besides the items, the view gets the total amount, the search count, the recommended
        // recipes and the top result, all in one call.
        getView().onGet(recipeList.getItems(), recipeList.getTotalAmount(), recipeList.getSearchNum(), recipeList.getRecommendRecipes(),
                recipeList.getTopResult());
        // This hook always reports false to the base presenter that calls it.
        return false;
    }
}
