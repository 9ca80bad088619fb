/*
 * Fetches one recipe through the use case bound under the name recipe_detail and shows it. When a
 * RecipeModel arrives, onNext lets the base class handle it, hides the loading indicator, maps the
 * model to a presentation Recipe, and passes that to the view.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeDetailPresenter extends SimpleLoadingPresenter<RecipeEditor, RecipeModel, Recipe, IRecipeDetailView> {

    private RecipeMapper mapper;

    @Inject
    RecipeDetailPresenter(@Named("recipe_detail") @NonNull UseCase<RecipeEditor, RecipeModel> useCase, RecipeMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void onNext(RecipeModel recipe) {
        super.onNext(recipe);
        // Loading is hidden before onGetRecipe runs, so the view receives the recipe after the
        // indicator has been dismissed.
        hideLoading();
        getView().onGetRecipe(mapper.transform(recipe));
    }

}
