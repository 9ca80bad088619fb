/*
 * Presenter that runs the recipe recommendation use case with the editors passed to initialize. On
 * each emitted RecipeRecommendListModel it lets the base ResultPresenter handle the value first,
 * then converts the model's items with RecipeMapper and delivers them to the view through
 * onGetRecipeList.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.model.general.RecipeRecommendList;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.IRecipeRecommendListView;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipeRecommendListPresenterImpl extends ResultPresenter<
        RecipeRecommendEditor, RecipeRecommendEditor,
        RecipeRecommendListModel, RecipeRecommendList, IRecipeRecommendListView>
{
    private RecipeMapper recipeMapper;

    /**
     * The qualifier string must match the name the use case was bound under exactly, character for
     * character.
     */
    @Inject
    RecipeRecommendListPresenterImpl(@Named("recipe_recommend_listsss")
                                     @NonNull UseCase<RecipeRecommendEditor,
                                             RecipeRecommendListModel> useCase,
                                     RecipeMapper recipeMapper) {
        super(useCase);
        this.recipeMapper = recipeMapper;
    }

    @Override
    public void initialize(RecipeRecommendEditor... params) {
        execute(params);
    }

    @Override
    public void onNext(RecipeRecommendListModel recipe) {
        // super.onNext runs before the view call, so whatever the base class does with the result
        // still happens even if mapping or the view call then throws.
        super.onNext(recipe);
        getView().onGetRecipeList(recipeMapper.transform(recipe.getItems()));
    }
}
