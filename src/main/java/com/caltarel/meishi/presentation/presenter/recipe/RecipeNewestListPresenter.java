/*
 * Shows the newest recipes as a paged list. It adds no behaviour of its own: the constructor
 * passes the use case bound as recipe_newest, which takes a Listable request, together with
 * RecipeListMapper to the base page-list presenter, which drives an IRecipeNewestListView.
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
import com.caltarel.meishi.presentation.view.recipe.IRecipeNewestListView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeNewestListPresenter extends LoadingPageListPresenter<Listable, RecipeModel, Recipe, RecipeListModel, RecipeList, RecipeListMapper, IRecipeNewestListView> {

    @Inject
    RecipeNewestListPresenter(@Named("recipe_newest") @NonNull UseCase<Listable, RecipeListModel> useCase,
                              RecipeListMapper pageListMapper) {
        // The @Named qualifier picks which UseCase binding is injected, so changing it here
        // requires a binding under the new name.
        super(useCase, pageListMapper);
    }
}
