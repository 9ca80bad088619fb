/*
 * Splits a recipe's materials into main and assisting lists. Both lists are null until their
 * setters are called, because there is no constructor or default value that fills them.
 */
package com.caltarel.meishi.presentation.model.recipe;

import java.util.List;

public class RecipeMaterialPrepare {
    private List<RecipeMaterial> mainMaterialList;
    private List<RecipeMaterial> assistMaterialList;

    public List<RecipeMaterial> getMainMaterialList() {
        return mainMaterialList;
    }

    public void setMainMaterialList(List<RecipeMaterial> mainMaterialList) {
        this.mainMaterialList = mainMaterialList;
    }

    public List<RecipeMaterial> getAssistMaterialList() {
        return assistMaterialList;
    }

    public void setAssistMaterialList(List<RecipeMaterial> assistMaterialList) {
        this.assistMaterialList = assistMaterialList;
    }
}
