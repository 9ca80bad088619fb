/*
 * Extends OffsetPageListEntity of RecipeEntity with header data for a recipe collection: counts, a
 * keyword, an id, a title, a description and an edit flag, each read as a string from the JSON.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.OffsetPageListEntity;

public class CollectionRecipeListEntity extends OffsetPageListEntity<RecipeEntity> {

    /**
     * These counts arrive as strings, so callers must parse them and must handle null when a key
     * is absent.
     */
    @JSONField(name = "total_amount")
    private String totalAmount;
    @JSONField(name = "search_num")
    private String searchNum;
    @JSONField(name = "keyword")
    private String keyword;

    /**
     * id, title and desc carry no annotation, so fastjson matches them to JSON keys with the same
     * names.
     */
    private String id;
    private String title;
    private String desc;

    /**
     * This is kept as the raw "can_edit" string, not a boolean, so callers decide which values
     * mean editable.
     */
    @JSONField(name = "can_edit")
    private String canEdit;

    public CollectionRecipeListEntity() {
    }

    /**
     * Assigns all seven fields with no checks; the no-argument constructor lets fastjson create an
     * empty instance and fill it through the setters.
     */
    public CollectionRecipeListEntity(String totalAmount, String searchNum, String keyword, String id, String title,
                                      String desc, String canEdit) {
        this.totalAmount = totalAmount;
        this.searchNum = searchNum;
        this.keyword = keyword;
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.canEdit = canEdit;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }
}
