/*
 * Maps a paged goods list both ways between the domain GoodsListModel and the presentation
 * GoodsList. Each direction first calls the PageListMapper base, which was given the injected
 * GoodsMapper for items. It then copies the activity info and activity notice across. The two
 * create methods hand back fresh concrete list objects.
 */
package com.caltarel.meishi.presentation.mapper.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.GoodsList;

import javax.inject.Inject;

public class GoodsListMapper extends PageListMapper<Goods, GoodsModel, GoodsList, GoodsListModel, GoodsMapper> {

    @Inject
    GoodsListMapper(GoodsMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public GoodsList transform(GoodsListModel source) {
        // source must not be null, because source.getActivityInfo() is called on it without a
        // check once super.transform returns.
        GoodsList target = super.transform(source);
        target.setActivityInfo(source.getActivityInfo());
        target.setActivityNotice(source.getActivityNotice());
        return target;
    }

    @Override
    public GoodsListModel transformTo(GoodsList source) {
        GoodsListModel target = super.transformTo(source);
        target.setActivityInfo(source.getActivityInfo());
        target.setActivityNotice(source.getActivityNotice());
        return target;
    }

    @NonNull
    @Override
    protected GoodsList createPageList() {
        // Returns a new, empty GoodsList on every call, so no two results share one container.
        return new GoodsList();
    }

    @NonNull
    @Override
    protected GoodsListModel createPageListModel() {
        return new GoodsListModel();
    }
}
