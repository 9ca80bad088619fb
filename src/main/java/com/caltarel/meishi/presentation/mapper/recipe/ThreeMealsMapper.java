/*
 * Converts a three-meals group between presentation ThreeMeals and domain ThreeMealsModel. It
 * copies the title and hands the recipes to RecipeMapper in the matching direction.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsModel;
import com.caltarel.meishi.presentation.model.recipe.ThreeMeals;

import javax.inject.Inject;

public class ThreeMealsMapper extends MapperImpl<ThreeMeals, ThreeMealsModel> {

    private RecipeMapper mRMapper;

    @Inject
    public ThreeMealsMapper(RecipeMapper rMapper) {
        mRMapper = rMapper;
    }

    @Override
    public ThreeMeals transform(ThreeMealsModel threeMealsModel) {
        // There is no null guard here. A null model is dereferenced at once and throws
        // NullPointerException, so callers must pass non-null input; transformTo behaves the same
        // way.
        ThreeMeals me = new ThreeMeals();
        me.setTitle(threeMealsModel.getTitle());
        me.setRecipes(mRMapper.transform(threeMealsModel.getRecipes()));
        return me;
    }

    @Override
    public ThreeMealsModel transformTo(ThreeMeals threeMeals) {
        ThreeMealsModel me = new ThreeMealsModel();
        me.setTitle(threeMeals.getTitle());
        me.setRecipes(mRMapper.transformTo(threeMeals.getRecipes()));
        return me;
    }
}
