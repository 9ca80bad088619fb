/*
 * A page of RecipeModel results with extra search data: a total amount, a list of recommended
 * recipes, one top result of type FoodMaterialAndCureModel, the keyword and a search count. Counts
 * are kept as strings.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

import java.util.List;

/**
 * Recipe list wrapping general list and search recipe list and recommend.
 *
 */
public class RecipeListModel extends PageListModel<RecipeModel> {
    private String totalAmount;
    private List<RecipeModel> recommendRecipes;
    /**
     * A single entry, not a list; null when never set.
     */
    private FoodMaterialAndCureModel topResult;
    private String keyword;
    private String searchNum;

    public RecipeListModel() {
    }

    /**
     * Fills only the total, recommendations and top result; keyword and searchNum stay null until
     * their setters are called, as do all five fields with the no-argument constructor.
     */
    public RecipeListModel(String totalAmount, List<RecipeModel> recommendRecipes, FoodMaterialAndCureModel topResult) {
        this.totalAmount = totalAmount;
        this.recommendRecipes = recommendRecipes;
        this.topResult = topResult;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public FoodMaterialAndCureModel getTopResult() {
        return topResult;
    }

    public void setTopResult(FoodMaterialAndCureModel topResult) {
        this.topResult = topResult;
    }

    public List<RecipeModel> getRecommendRecipes() {
        return recommendRecipes;
    }

    public void setRecommendRecipes(List<RecipeModel> recommendRecipes) {
        this.recommendRecipes = recommendRecipes;
    }

    public String getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(String searchNum) {
        this.searchNum = searchNum;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
