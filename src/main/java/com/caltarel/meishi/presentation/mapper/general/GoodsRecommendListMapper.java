/*
 * Maps a paged list of recommended goods. The PageListMapper base converts the list, with
 * GoodsMapper handling each item, and this class then copies the list title onto the result. Only
 * the domain-to-presentation direction adds the title here.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.model.general.GoodsRecommendList;
import com.caltarel.meishi.presentation.model.store.Goods;

import javax.inject.Inject;

public class GoodsRecommendListMapper
        extends PageListMapper<Goods, GoodsModel, GoodsRecommendList, GoodsRecommendListModel, GoodsMapper> {

    @Inject
    GoodsRecommendListMapper(GoodsMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public GoodsRecommendList transform(GoodsRecommendListModel model) {
        // The base result comes first, then the title is set on it. If either the mapped list or
        // the input is null, the method returns null instead of a partly filled list.
        GoodsRecommendList g = super.transform(model);
        if (g != null && model != null) {
            g.setTitle(model.getTitle());
        } else {
            g = null;
        }
        return g;
    }

    /**
     * Returns a new, never-null container on each call. The same applies to the domain-side
     * container below.
     */
    @Override
    @NonNull
    protected GoodsRecommendList createPageList() {
        return new GoodsRecommendList();
    }

    @Override
    @NonNull
    protected GoodsRecommendListModel createPageListModel() {
        return new GoodsRecommendListModel();
    }
}
