package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

/**
 * Domain model of RecipeRecommendListEntity.
 */
public class RecipeRecommendListModel extends PageListModel<RecipeModel> {
}
