/*
 * Lists the recipes of a dish by relying entirely on LoadingPageListPresenter. The
 * "dish_recipe_list" use case takes a general Listable request, RecipeListMapper turns each
 * RecipeListModel into a RecipeList, and results go to an IDishRecipeListView.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.recipe.IDishRecipeListView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Dish recipe list presenter
 *
 */

public class DishRecipeListPresenter extends LoadingPageListPresenter<Listable, RecipeModel,
    Recipe, RecipeListModel, RecipeList, RecipeListMapper, IDishRecipeListView> {

  /**
   * Package-private, so code outside this package obtains instances through injection. The class
   * adds no behaviour beyond this wiring.
   */
  @Inject
  DishRecipeListPresenter(@Named("dish_recipe_list") @NonNull UseCase<Listable, RecipeListModel> useCase,
      RecipeListMapper pageListMapper) {
    super(useCase, pageListMapper);
  }
}
