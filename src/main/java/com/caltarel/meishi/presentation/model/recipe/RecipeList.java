/*
 * Page of recipe search results. It adds search-level data to the paged items from PageList: a
 * total count, recommended recipes, the top result's materials and method, a search number and the
 * keyword. The count and number values are kept as strings, and nothing here parses them or checks
 * them against the page items.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

import java.util.List;

public class RecipeList extends PageList<Recipe> {
    private String totalAmount; // 总共多少个结果
    private List<Recipe> recommendRecipes; // 推荐的菜谱
    private FoodMaterialAndCure topResult; // 第一个结果的食材和做法
    private String searchNum;
    private String keyword;

    public RecipeList() {
    }

    /**
     * Leaves searchNum and keyword null; set them afterwards if needed.
     */
    public RecipeList(String totalAmount, List<Recipe> recommendRecipes, FoodMaterialAndCure topResult) {
        this.totalAmount = totalAmount;
        this.recommendRecipes = recommendRecipes;
        this.topResult = topResult;
    }

    /**
     * Only the total is set; recommendRecipes and topResult stay null, so callers must check them
     * before use.
     */
    public RecipeList(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<Recipe> getRecommendRecipes() {
        return recommendRecipes;
    }

    public void setRecommendRecipes(List<Recipe> recommendRecipes) {
        this.recommendRecipes = recommendRecipes;
    }

    public FoodMaterialAndCure getTopResult() {
        return topResult;
    }

    public void setTopResult(FoodMaterialAndCure topResult) {
        this.topResult = topResult;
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
