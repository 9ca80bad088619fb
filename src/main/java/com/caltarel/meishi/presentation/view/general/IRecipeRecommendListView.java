/*
 * Loading view that receives a list of Recipe items through onGetRecipeList.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IRecipeRecommendListView extends ILoadingView {

    void onGetRecipeList(List<Recipe> recipeList);
}
