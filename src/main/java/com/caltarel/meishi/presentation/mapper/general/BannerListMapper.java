/*
 * Converts a BannerListModel into a BannerList by copying its type and position id. Each banner in
 * its list is handed to BannerMapper through the list overload of transform.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.BannerList;

import java.util.List;

import javax.inject.Inject;

public class BannerListMapper extends MapperImpl<BannerList, BannerListModel> {
    private BannerMapper listItemMapper;

    @Inject
    BannerListMapper(BannerMapper listItemMapper) {
        this.listItemMapper = listItemMapper;
    }

    @Override
    public BannerList transform(@Nullable BannerListModel bannerListModel) {
        // Null input yields null. The inner banner list is passed on as it is, so what happens
        // with a null list is decided by MapperImpl's list transform.
        if (bannerListModel == null) return null;

        BannerList bannerList = new BannerList();
        bannerList.setType(bannerListModel.getType());
        bannerList.setPositionId(bannerListModel.getPositionId());
        List<Banner> bannerModelList = listItemMapper.transform(bannerListModel.getBannerList());
        bannerList.setBannerList(bannerModelList);

        return bannerList;
    }
    
}
