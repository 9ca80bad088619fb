/*
 * A plain data holder that fastjson fills from one JSON object, mapping differently named keys
 * onto Java fields through JSONField; it has no logic beyond getters, setters and a full
 * constructor.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FoodMaterialAndCureEntity {
    private String id;
    private String title;
    private String image;
    /**
     * heatLevel and heatWord come as strings from separate keys, so nothing here keeps the two
     * consistent, and callers decide how to compare or show them.
     */
    @JSONField(name = "heat_level")
    private String heatLevel;
    @JSONField(name = "heat_word")
    private String heatWord;

    /**
     * The keys "caipu", "shiyi" and "jinji" map onto fields with other names, so a field can be
     * renamed freely, while editing an annotation's name stops that value from being read.
     */
    @JSONField(name = "caipu")
    private String recipeSort;
    @JSONField(name = "shiyi")
    private String fitMaterial;
    @JSONField(name = "jinji")
    private String unFitMaterial;

    /**
     * Stored as the raw "item_type" string; no set of allowed values is enforced here.
     */
    @JSONField(name = "item_type")
    private String itemType;

    /**
     * The "gongxiao" key holds a JSON array of strings, and the field stays null if the key is
     * absent; the getter returns this same list instance, so changes a caller makes to it show up
     * here.
     */
    @JSONField(name = "gongxiao")
    private List<String> effects;

    public FoodMaterialAndCureEntity() {
    }

    /**
     * Takes its ten arguments in field declaration order and assigns each straight through, with
     * no checks or copying.
     */
    public FoodMaterialAndCureEntity(String id, String title, String image, String heatLevel, String heatWord,
                                     String recipeSort, String fitMaterial, String unFitMaterial, String itemType,
                                     List<String> effects) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.heatLevel = heatLevel;
        this.heatWord = heatWord;
        this.recipeSort = recipeSort;
        this.fitMaterial = fitMaterial;
        this.unFitMaterial = unFitMaterial;
        this.itemType = itemType;
        this.effects = effects;
    }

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
