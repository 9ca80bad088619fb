/*
 * Extends the row-id-paged recipe list with seven strings that describe the collection:
 * totalAmount, searchNum, keyword, id, title, desc and canEdit. Items and hasMore come from
 * OffsetPageListModel, so one object carries both a page of recipes and the collection's details.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.OffsetPageListModel;

/**
 * Domain model of CollectionRecipeListEntity.
 */
public class CollectionRecipeListModel extends OffsetPageListModel<RecipeModel> {
    /**
     * A string, kept separate from the size of items, which holds only the current page, so the
     * two usually differ.
     */
    private String totalAmount;
    private String searchNum;
    private String keyword;
    private String id;
    private String title;
    private String desc;
    /**
     * A string, not a boolean, so the reader decides which text means the collection can be
     * edited.
     */
    private String canEdit;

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
