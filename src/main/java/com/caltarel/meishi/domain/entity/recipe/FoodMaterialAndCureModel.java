/*
 * Holds one ingredient entry with its title, image, heat level and word, a recipe ordering value,
 * suitable and unsuitable material text, an item type and a list of effects. Every value is a
 * plain field with a getter and setter and no checks; apart from effects, all are strings as
 * received.
 */
package com.caltarel.meishi.domain.entity.recipe;

import java.util.List;

/**
 * Domain model of FoodMaterialAndCureEntity.
 */
public class FoodMaterialAndCureModel {
    private String id;
    private String title;
    private String image;
    /**
     * heatLevel and heatWord are kept apart so a screen can use the level and the word separately;
     * nothing here keeps the two consistent.
     */
    private String heatLevel;
    private String heatWord;
    private String recipeSort;
    /**
     * fitMaterial and unFitMaterial are single strings, not lists, so splitting them into items is
     * left to whoever reads them.
     */
    private String fitMaterial;
    private String unFitMaterial;
    private String itemType;
    private List<String> effects;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHeatLevel() {
        return heatLevel;
    }

    public void setHeatLevel(String heatLevel) {
        this.heatLevel = heatLevel;
    }

    public String getHeatWord() {
        return heatWord;
    }

    public void setHeatWord(String heatWord) {
        this.heatWord = heatWord;
    }

    public String getRecipeSort() {
        return recipeSort;
    }

    public void setRecipeSort(String recipeSort) {
        this.recipeSort = recipeSort;
    }

    public String getFitMaterial() {
        return fitMaterial;
    }

    public void setFitMaterial(String fitMaterial) {
        this.fitMaterial = fitMaterial;
    }

    public String getUnFitMaterial() {
        return unFitMaterial;
    }

    public void setUnFitMaterial(String unFitMaterial) {
        this.unFitMaterial = unFitMaterial;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public List<String> getEffects() {
        return effects;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }
}
