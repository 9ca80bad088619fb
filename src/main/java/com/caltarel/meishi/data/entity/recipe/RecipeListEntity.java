/*
 * Holds a paged list of RecipeEntity items inherited from PageListEntity. It adds search-page
 * extras that fastjson binds from their JSON keys: a total count, a top result, recommended
 * recipes, a keyword and a search count.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.PageListEntity;

import java.util.List;

/**
 * 菜谱列表实体
 */

public class RecipeListEntity extends PageListEntity<RecipeEntity> {


    /**
     * Leaves every field null for the parser or the setters to fill.
     */
    public RecipeListEntity() {
    }

    /**
     * Builds a result by hand. Only topResult, totalAmount and recommendRecipes are set from the
     * arguments, and to_recommend becomes recommendRecipes; canEdit, keyword and searchNum stay
     * null.
     */
    public RecipeListEntity(FoodMaterialAndCureEntity topResult, String totalAmount, List<RecipeEntity> to_recommend) {
        this.topResult = topResult;
        this.totalAmount = totalAmount;
        this.recommendRecipes = to_recommend;
    }

    /**
     * Kept as text, so callers parse it if they need a number, allowing for null.
     */
    @JSONField(name = "total_amount")
    private String totalAmount; //总数量
    @JSONField(name = "top_results")
    private FoodMaterialAndCureEntity topResult;
    @JSONField(name = "recommend")
    private List<RecipeEntity> recommendRecipes;
    @JSONField(name = "can_edit")
    private String canEdit; //是否可编辑
    @JSONField(name = "keyword")
    private String keyword;
    private boolean has_more;
    @JSONField(name = "search_num")
    private String searchNum;
    private String id;
    private String title;
    private String desc;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public FoodMaterialAndCureEntity getTopResult() {
        return topResult;
    }

    public void setTopResult(FoodMaterialAndCureEntity topResult) {
        this.topResult = topResult;
    }

    public List<RecipeEntity> getRecommendRecipes() {
        return recommendRecipes;
    }

    public void setRecommendRecipes(List<RecipeEntity> recommendRecipes) {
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
