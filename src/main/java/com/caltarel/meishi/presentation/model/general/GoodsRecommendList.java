/*
 * A PageList of Goods with an added title; paging and items come from PageList itself.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.store.Goods;

public class GoodsRecommendList extends PageList<Goods> {

    private String title;

    public GoodsRecommendList() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
