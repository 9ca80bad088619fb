/*
 * Converts goods page lists in both directions between the domain GoodsListModel and the data
 * GoodsListEntity. Paging and per-item work are inherited from PageListEntityMapper, with
 * GoodsEntityMapper as the item mapper. The two activity fields are copied here after the base
 * call returns.
 */
package com.caltarel.meishi.data.em.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.data.entity.store.GoodsListEntity;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsListEntityMapper
        extends PageListEntityMapper<GoodsEntity, GoodsModel, GoodsListEntity, GoodsListModel, GoodsEntityMapper> {

    /**
     * Protected, yet the injector can still call it because its factory is in the same package.
     * The item mapper is passed to the base class unchanged.
     */
    @Inject
    protected GoodsListEntityMapper(GoodsEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * Runs the inherited model-to-entity mapping first, then copies activityNotice and
     * activityInfo onto the result. It depends on super.transform returning a non-null object.
     */
    @Override
    public GoodsListEntity transform(GoodsListModel gm) {
        GoodsListEntity g=super.transform(gm);
        g.setActivityNotice(gm.getActivityNotice());
        g.setActivityInfo(gm.getActivityInfo());
        return g;
    }

    /**
     * The reverse direction, entity to model, follows the same order: base mapping first, then the
     * two activity fields.
     */
    @Override
    public GoodsListModel transformTo(GoodsListEntity ge) {
        GoodsListModel g= super.transformTo(ge);
        g.setActivityNotice(ge.getActivityNotice());
        g.setActivityInfo(ge.getActivityInfo());
        return g;
    }

    @NonNull
    @Override
    protected GoodsListEntity createPageListEntity() {
        return new GoodsListEntity();
    }

    @NonNull
    @Override
    protected GoodsListModel createPageListModel() {
        return new GoodsListModel();
    }
}
