/*
 * A page-numbered list of RecipeEntity items; its fields, JSON names and has-more test are all
 * inherited.
 */
package com.caltarel.meishi.data.entity.general;

import com.caltarel.meishi.data.entity.recipe.RecipeEntity;

public class RecipeRecommendListEntity extends PageListEntity<RecipeEntity> {
}
