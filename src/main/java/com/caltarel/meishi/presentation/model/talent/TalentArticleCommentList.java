/*
 * A paged list of TalentArticleComment items, built on PageList, that also carries a total amount
 * held as a String rather than a number.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.PageList;

public class TalentArticleCommentList extends PageList<TalentArticleComment> {

    private String totalAmount;

    public TalentArticleCommentList() {
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
