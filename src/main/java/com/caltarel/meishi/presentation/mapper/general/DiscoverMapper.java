/*
 * Turns a domain discover section into its presentation form, with only this one direction defined
 * in this class. Text values are copied directly and the two margin values are run through the
 * inherited parseInteger helper. Goods, banners, channels and functions are delegated to three
 * injected sub-mappers.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.DiscoverModel;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.model.general.Discover;

import javax.inject.Inject;

public class DiscoverMapper extends MapperImpl<Discover, DiscoverModel> {

    private GoodsMapper mGMapper;

    private BannerMapper mBMapper;

    private ChannelMapper mCMapper;

    @Inject
    public DiscoverMapper(GoodsMapper gMapper, BannerMapper bMapper, ChannelMapper cMapper) {
        mGMapper = gMapper;
        mBMapper = bMapper;
        mCMapper = cMapper;
    }

    @Override
    public Discover transform(DiscoverModel de) {
        Discover dm = new Discover();
        dm.setType(de.getType());
        dm.setDesc(de.getDesc());
        // Both margins pass through parseInteger from the base class rather than being copied,
        // because the presentation setters receive that helper's result.
        dm.setGoodsMarginTop(parseInteger(de.getGoodsMarginTop()));
        dm.setMarginTop(parseInteger(de.getMarginTop()));
        dm.setMore(de.getMore());
        dm.setGoods(mGMapper.transform(de.getGoods()));
        dm.setBanners(mBMapper.transform(de.getBanners()));
        dm.setChannels(mCMapper.transform(de.getChannels()));
        // Functions reuse the channel mapper, so they come out as the same presentation type as
        // channels.
        dm.setFunctions(mCMapper.transform(de.getFunctions()));
        return dm;
    }
}
