/*
 * Maps a paged recipe list between entity and model by letting PageListEntityMapper handle the
 * shared paging part, with RecipeEntityMapper as its item mapper, and then copying the
 * search-specific fields on top. Recommended recipes reuse the same item mapper, and the top
 * result goes through FoodMaterialAndCureEntityMapper. createPageListEntity and
 * createPageListModel supply the concrete list types.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeListEntityMapper
        extends PageListEntityMapper<RecipeEntity, RecipeModel, RecipeListEntity, RecipeListModel, RecipeEntityMapper> {

    /**
     * The same instance that is handed to the superclass, kept here for the recommended-recipes
     * list.
     */
    private RecipeEntityMapper mRecipeMapper;
    private FoodMaterialAndCureEntityMapper mFMapper;

    @Inject
    protected RecipeListEntityMapper(RecipeEntityMapper listItemMapper, FoodMaterialAndCureEntityMapper fMapper) {
        super(listItemMapper);
        mRecipeMapper = listItemMapper;
        mFMapper = fMapper;
    }

    @Override
    public RecipeListEntity transform(RecipeListModel model) {
        // The extra fields are written onto whatever the superclass built, so super.transform has
        // to return a non-null object for these setters to work.
        RecipeListEntity recipeListEntity = super.transform(model);
        recipeListEntity.setTotalAmount(model.getTotalAmount());
        recipeListEntity.setSearchNum(model.getSearchNum());
        recipeListEntity.setKeyword(model.getKeyword());
        recipeListEntity.setRecommendRecipes(mRecipeMapper.transform(model.getRecommendRecipes()));
        recipeListEntity.setTopResult(mFMapper.transform(model.getTopResult()));
        return recipeListEntity;
    }

    @Override
    public RecipeListModel transformTo(RecipeListEntity entity) {
        RecipeListModel recipeListModel = super.transformTo(entity);
        recipeListModel.setTotalAmount(entity.getTotalAmount());
        recipeListModel.setSearchNum(entity.getSearchNum());
        recipeListModel.setKeyword(entity.getKeyword());
        recipeListModel.setRecommendRecipes(mRecipeMapper.transformTo(entity.getRecommendRecipes()));
        recipeListModel.setTopResult(mFMapper.transformTo(entity.getTopResult()));

        return recipeListModel;
    }

    @NonNull
    @Override
    protected RecipeListEntity createPageListEntity() {
        return new RecipeListEntity();
    }

    @NonNull
    @Override
    protected RecipeListModel createPageListModel() {
        return new RecipeListModel();
    }
}
