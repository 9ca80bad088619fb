/*
 * Adds a total-amount string to the paged list of article comments that PageListModel provides.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Domain model of TalentArticleCommentListEntity.
 */
public class TalentArticleCommentListModel extends PageListModel<TalentArticleCommentModel> {
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
