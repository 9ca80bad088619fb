/*
 * Groups a titled, typed section of RecipeEntity items. The list is stored and returned as the
 * same instance.
 */
package com.caltarel.meishi.data.entity.general;

import com.caltarel.meishi.data.entity.recipe.RecipeEntity;

import java.util.List;

public class MainMealsListEntity {
    private String title;
    private String type;
    /**
     * Null until set, since no empty list is created by default, so callers check before
     * iterating.
     */
    private List<RecipeEntity> mealsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RecipeEntity> getMealsList() {
        return mealsList;
    }

    public void setMealsList(List<RecipeEntity> mealsList) {
        this.mealsList = mealsList;
    }
}
