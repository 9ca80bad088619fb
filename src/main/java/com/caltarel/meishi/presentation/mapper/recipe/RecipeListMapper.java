/*
 * Converts a page of recipes between domain and presentation form. PageListMapper copies the page
 * and its items through the RecipeMapper. The overrides add the search data: total amount, search
 * count and keyword. They also add a list of recommended recipes, mapped with the same
 * RecipeMapper, and a top result, mapped by FoodMaterialAndCureMapper.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeList;

import javax.inject.Inject;

public class RecipeListMapper extends PageListMapper<Recipe, RecipeModel, RecipeList, RecipeListModel, RecipeMapper> {

    /**
     * The same instance is handed to super. It is also kept here because the recommended recipes
     * are mapped outside the base page handling.
     */
    private RecipeMapper mRecipeMapper;
    private FoodMaterialAndCureMapper mFMapper;

    @Inject
    protected RecipeListMapper(RecipeMapper listItemMapper, FoodMaterialAndCureMapper fMapper) {
        super(listItemMapper);
        this.mRecipeMapper = listItemMapper;
        this.mFMapper = fMapper;
    }

    @Override
    @NonNull
    protected RecipeList createPageList() {
        return new RecipeList();
    }

    @Override
    @NonNull
    protected RecipeListModel createPageListModel() {
        return new RecipeListModel();
    }

    @Override
    public RecipeList transform(RecipeListModel pageListModel) {
        // The base call builds the list through createPageList and fills the page items.
        // Everything after it is specific to recipe search pages.
        RecipeList list = super.transform(pageListModel);
        list.setTotalAmount(pageListModel.getTotalAmount());
        list.setSearchNum(pageListModel.getSearchNum());
        list.setKeyword(pageListModel.getKeyword());
        // This uses the list overload of the recipe mapper, so the recommendations are converted
        // item by item, just like the page items.
        list.setRecommendRecipes(mRecipeMapper.transform(pageListModel.getRecommendRecipes()));
        list.setTopResult(mFMapper.transform(pageListModel.getTopResult()));

        return list;
    }

    @Override
    public RecipeListModel transformTo(RecipeList pageList) {
        RecipeListModel listModel = super.transformTo(pageList);
        listModel.setTotalAmount(pageList.getTotalAmount());
        listModel.setSearchNum(pageList.getSearchNum());
        listModel.setKeyword(pageList.getKeyword());
        listModel.setRecommendRecipes(mRecipeMapper.transformTo(pageList.getRecommendRecipes()));
        // Both directions copy the same five fields. When adding one, keep transform and
        // transformTo in step.
        listModel.setTopResult(mFMapper.transformTo(pageList.getTopResult()));


        return listModel;
    }
}
