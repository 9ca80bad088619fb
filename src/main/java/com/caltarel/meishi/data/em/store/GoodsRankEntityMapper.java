/*
 * Maps goods rankings between GoodsRankModel and GoodsRankEntity. The title is copied as is, and
 * both the top goods and the goods items are delegated to one shared GoodsEntityMapper in the
 * matching direction. @Singleton asks the injector to keep one instance for each scoped component.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.GoodsRankEntity;
import com.caltarel.meishi.domain.entity.store.GoodsRankModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsRankEntityMapper extends MapperImpl<GoodsRankEntity, GoodsRankModel> {
    private GoodsEntityMapper gMapper;

    @Inject
    public GoodsRankEntityMapper(GoodsEntityMapper gMapper) {
        this.gMapper = gMapper;
    }

    /**
     * The constructor takes its three values by position, so the order must stay title, top goods,
     * items. The same gMapper serves both the single top item and the item collection.
     */
    @Override
    public GoodsRankEntity transform(GoodsRankModel gm) {
        return new GoodsRankEntity(gm.getTopTitle(),
                gMapper.transform(gm.getTopGoods()),
                gMapper.transform(gm.getGoodsItems()));
    }

    @Override
    public GoodsRankModel transformTo(GoodsRankEntity ge) {
        return new GoodsRankModel(ge.getTopTitle(),
                gMapper.transformTo(ge.getTopGoods()),
                gMapper.transformTo(ge.getGoodsItems()));
    }
}
