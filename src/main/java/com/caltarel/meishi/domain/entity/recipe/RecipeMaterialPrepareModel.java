/*
 * Groups the ingredients for a recipe into a main list and an assisting list of
 * RecipeMaterialModel items. Neither list has a default, so both are null until their setters run,
 * and the getters hand back the stored list itself.
 */
package com.caltarel.meishi.domain.entity.recipe;

import java.util.List;

public class RecipeMaterialPrepareModel {

    private List<RecipeMaterialModel> mainMaterialList;

    private List<RecipeMaterialModel> assistMaterialList;

    public List<RecipeMaterialModel> getMainMaterialList() {
        return mainMaterialList;
    }

    public void setMainMaterialList(List<RecipeMaterialModel> mainMaterialList) {
        this.mainMaterialList = mainMaterialList;
    }

    public List<RecipeMaterialModel> getAssistMaterialList() {
        return assistMaterialList;
    }

    public void setAssistMaterialList(List<RecipeMaterialModel> assistMaterialList) {
        this.assistMaterialList = assistMaterialList;
    }
}
