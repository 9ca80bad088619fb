/*
 * Maps a banner list entity to its domain model. It copies the position id and the type, and hands
 * the banner list to the injected BannerEntityMapper, so the items follow that mapper's rules.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.BannerListEntity;
import com.caltarel.meishi.domain.entity.general.BannerListModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerListEntityMapper extends MapperImpl<BannerListEntity, BannerListModel> {

    private BannerEntityMapper listItemMapper;

    @Inject
    BannerListEntityMapper(BannerEntityMapper listItemMapper) {
        this.listItemMapper = listItemMapper;
    }

    @Override
    public BannerListModel transformTo(BannerListEntity listEntity) {
        // A null list entity gives null, before any field is read.
        if (listEntity == null) return null;
        BannerListModel model = new BannerListModel();
        model.setPositionId(listEntity.getPositionId());
        model.setType(listEntity.getType());
        model.setBannerList(listItemMapper.transformTo(listEntity.getBannerList()));
        return model;
    }
}
