/*
 * Adds a title to PageListModel with GoodsModel as the element type; the title is null until
 * setTitle runs.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.store.GoodsModel;

/**
 * Domain model of GoodsRecommendListEntity.
 */
public class GoodsRecommendListModel extends PageListModel<GoodsModel> {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
