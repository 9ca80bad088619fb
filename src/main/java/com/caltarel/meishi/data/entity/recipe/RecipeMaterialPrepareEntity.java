/*
 * Groups ingredients into two lists of RecipeMaterialEntity, each filled by fastjson from its own
 * JSON key.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 食材用料
 */

public class RecipeMaterialPrepareEntity {

    /**
     * Each list stays null when its key is absent, and the getters hand back the list itself
     * rather than a copy.
     */
    @JSONField(name = "zhuliao")
    private List<RecipeMaterialEntity> mainMaterialList;

    @JSONField(name = "fuliao")
    private List<RecipeMaterialEntity> assistMaterialList;

    public List<RecipeMaterialEntity> getMainMaterialList() {
        return mainMaterialList;
    }

    public void setMainMaterialList(List<RecipeMaterialEntity> mainMaterialList) {
        this.mainMaterialList = mainMaterialList;
    }

    public List<RecipeMaterialEntity> getAssistMaterialList() {
        return assistMaterialList;
    }

    public void setAssistMaterialList(List<RecipeMaterialEntity> assistMaterialList) {
        this.assistMaterialList = assistMaterialList;
    }
}
