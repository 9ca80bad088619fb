/*
 * Converts a discovery-page section entity into its domain model. Layout and text fields are
 * copied directly, and goods, banners, channels and functions are passed to the injected mappers.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.entity.general.DiscoverEntity;
import com.caltarel.meishi.domain.entity.general.DiscoverModel;

import javax.inject.Inject;

public class DiscoverEntityMapper extends MapperImpl<DiscoverEntity, DiscoverModel> {
    private ChannelEntityMapper mCMapper;
    private GoodsEntityMapper mGMapper;
    private BannerEntityMapper mBMapper;

    /**
     * The parameters come in the order goods, channel, banner, which differs from the field order;
     * the factory follows this parameter order.
     */
    @Inject
    public DiscoverEntityMapper(GoodsEntityMapper gMapper, ChannelEntityMapper cMapper, BannerEntityMapper bMapper) {
        mGMapper = gMapper;
        mCMapper = cMapper;
        mBMapper = bMapper;
    }

    @Override
    public DiscoverModel transformTo(DiscoverEntity de) {
        // de must be non-null, since its getters are called without a check.
        DiscoverModel dm = new DiscoverModel();
        dm.setType(de.getType());
        dm.setDesc(de.getDesc());
        dm.setGoodsMarginTop(de.getGoodsMarginTop());
        dm.setMarginTop(de.getMarginTop());
        dm.setMore(de.getMore());
        dm.setGoods(mGMapper.transformTo(de.getGoods()));
        dm.setBanners(mBMapper.transformTo(de.getBanners()));
        dm.setChannels(mCMapper.transformTo(de.getChannels()));
        // Functions are converted with the channel mapper, so they are held in the same model type
        // as channels.
        dm.setFunctions(mCMapper.transformTo(de.getFunctions()));
        return dm;
    }
}
