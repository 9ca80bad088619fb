/*
 * Mutable holder for a titled, typed list of RecipeModel entries; the title, type and list are all
 * null until their setters run.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import java.util.List;

/**
 * Domain model of MainMealsListEntity.
 */
public class MainMealsListModel {
    private String title;
    private String type;
    private List<RecipeModel> mealsList;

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

    public List<RecipeModel> getMealsList() {
        return mealsList;
    }

    /**
     * Stores the reference it is given, so later changes to that list show through getMealsList.
     */
    public void setMealsList(List<RecipeModel> mealsList) {
        this.mealsList = mealsList;
    }
}
