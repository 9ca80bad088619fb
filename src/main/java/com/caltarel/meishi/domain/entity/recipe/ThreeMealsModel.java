/*
 * Pairs a title with a list of RecipeModel entries in a mutable bean, where each setter stores the
 * reference it is given and each getter returns that same list.
 */
package com.caltarel.meishi.domain.entity.recipe;

import java.util.List;

/**
 * Domain model of ThreeMealsEntity.
 */
public class ThreeMealsModel {
    private String title;
    private List<RecipeModel> recipes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RecipeModel> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipeModel> recipes) {
        this.recipes = recipes;
    }
}
