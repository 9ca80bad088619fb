/*
 * Page list of RecipeComments plus two string counts, totalNum and hasPicNum, stored as received.
 * Neither count is computed from the items in the page or checked against them.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * 功能:菜谱评论分页列表
 */
public class RecipeCommentsList extends PageList<RecipeComments> {

    private String totalNum;

    /**
     * Kept apart from totalNum, and no relation between the two counts is enforced.
     */
    private String hasPicNum;

    public RecipeCommentsList() {
    }

    public RecipeCommentsList(String totalNum, String hasPicNum) {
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
