/*
 * Has no fields and no behavior; an instance carries nothing beyond its type.
 */
package com.caltarel.meishi.presentation.model.general;

public class RecipeRecommendList {

    public RecipeRecommendList() {
    }
}
