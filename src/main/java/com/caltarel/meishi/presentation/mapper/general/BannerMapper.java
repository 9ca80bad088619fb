/*
 * Turns a domain BannerModel into a presentation Banner. Plain fields are copied directly, while
 * the nested jump object and image go through JumpObjectMapper and ImageMapper. Conversion back to
 * BannerModel is left to MapperImpl.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.BannerModel;
import com.caltarel.meishi.presentation.model.general.Banner;

import javax.inject.Inject;

public class BannerMapper extends MapperImpl<Banner, BannerModel> {

    private JumpObjectMapper jumpObjectMapper;
    private ImageMapper imageMapper;

    @Inject
    public BannerMapper(JumpObjectMapper jumpObjectMapper, ImageMapper imageMapper) {
        this.jumpObjectMapper = jumpObjectMapper;
        this.imageMapper = imageMapper;
    }

    @Override
    public Banner transform(@Nullable BannerModel bannerModel) {
        // Null in, null out; past this check the nested jump and image values are handed to their
        // mappers whatever they hold.
        if (bannerModel == null) {
            return null;
        }

        Banner banner = new Banner();
        banner.setClickObject(bannerModel.getClickObject());
        banner.setTitle(bannerModel.getTitle());
        banner.setImageUrl(bannerModel.getImageUrl());
        banner.setClickTargetUrl(bannerModel.getClickTargetUrl());
        banner.setClickType(bannerModel.getClickType());
        // Only the jump and the image are converted to presentation types; every other field,
        // including the URL lists, is set straight from the model's getter.
        banner.setJump(jumpObjectMapper.transform(bannerModel.getJump()));
        banner.setImpUrlList(bannerModel.getImpUrlList());
        banner.setClickUrlList(bannerModel.getClickUrlList());
        banner.setImage(imageMapper.transform(bannerModel.getImage()));
        banner.setDesc(bannerModel.getDesc());
        banner.setIsnative(bannerModel.getIsnative());

        return banner;
    }


    /**
     * Adds no behaviour of its own and forwards to MapperImpl.transformTo.
     */
    @Override
    public BannerModel transformTo(Banner banner) {
        return super.transformTo(banner);
    }
}
