/*
 * Converts between the presentation GoodsRank and the domain GoodsRankModel in both directions.
 * The top title is copied as is, and the top goods and the goods items are handed to the injected
 * GoodsMapper.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.presentation.model.store.GoodsRank;

import javax.inject.Inject;

public class GoodsRankMapper extends MapperImpl<GoodsRank, GoodsRankModel> {

    private GoodsMapper gMapper;

    @Inject
    public GoodsRankMapper(GoodsMapper gMapper){
        this.gMapper=gMapper;
    }
    @Override
    public GoodsRank transform(GoodsRankModel gm) {

        // gm is dereferenced without a null check, so a null input throws NullPointerException.
        return new GoodsRank(gm.getTopTitle(),gMapper.transform(gm.getTopGoods()),gMapper.transform(gm.getGoodsItems()));

    }

    @Override
    public GoodsRankModel transformTo(GoodsRank gm) {

        // Mirrors transform: the same three fields are passed in the same constructor order, each
        // mapped back through transformTo.
        return new GoodsRankModel(gm.getTopTitle(),gMapper.transformTo(gm.getTopGoods()),gMapper.transformTo(gm.getGoodsItems()));
    }
}
