/*
 * Describes a food material with title, a list of effect strings, heat word, id, image, sort and
 * type; every field except the list is a string. Each field starts null and is filled through its
 * setter. The getters return the stored values, including the effects list itself.
 */
package com.caltarel.meishi.presentation.model.recipe;

import java.util.List;

public class FoodMaterial {

    private String title;
    /**
     * Returned as is, so changes made through getEffects show in this object.
     */
    private List<String> effects;
    private String heatWord;
    private String id;
    private String image;
    private String sort;
    private String type;

    public FoodMaterial() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getEffects() {
        return effects;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public String getHeatWord() {
        return heatWord;
    }

    public void setHeatWord(String heatWord) {
        this.heatWord = heatWord;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
