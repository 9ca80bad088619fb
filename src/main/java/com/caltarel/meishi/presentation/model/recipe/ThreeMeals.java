/*
 * Mutable holder pairing a title with a list of Recipe items. Both start null until their setters
 * run, and getRecipes returns the stored list itself.
 */
package com.caltarel.meishi.presentation.model.recipe;

import java.util.List;

public class ThreeMeals {

    private String title;
    private List<Recipe> recipes;

    public ThreeMeals() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }
}
