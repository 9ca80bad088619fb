/*
 * A page of RecipeCommentsModel items together with two counts kept as strings: the total number
 * of comments and the number that have pictures.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Wrapping comment counts and PageListModel.
 *
 */
public class RecipeCommentsListModel extends PageListModel<RecipeCommentsModel> {
    private String totalNum;
    private String hasPicNum;

    public RecipeCommentsListModel() {
    }
    /**
     * Sets only the two counts; the no-argument constructor leaves both null.
     */
    public RecipeCommentsListModel(String totalNum, String hasPicNum) {
        this.totalNum = totalNum;
        this.hasPicNum = hasPicNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getHasPicNum() {
        return hasPicNum;
    }

    public void setHasPicNum(String hasPicNum) {
        this.hasPicNum = hasPicNum;
    }
}
