/*
 * A page of comments that takes its paging list from PageListEntity and adds a total count kept as
 * text.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class TalentArticleCommentListEntity extends PageListEntity<TalentArticleCommentEntity> {
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
