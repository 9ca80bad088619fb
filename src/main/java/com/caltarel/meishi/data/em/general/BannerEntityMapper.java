/*
 * Converts a banner entity into a domain banner model. Plain fields are copied first. The jump is
 * built by parsing the entity's JSON jump string into a JumpObjectEntity and passing that to the
 * jump mapper. The image goes through the image mapper. Two fallbacks follow: the support
 * impression list fills in when the entity has none, and the support image replaces a primary
 * image that is missing or has no big URL.
 */
package com.caltarel.meishi.data.em.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.BannerEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.domain.entity.general.BannerModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerEntityMapper extends MapperImpl<BannerEntity, BannerModel> {

    private JumpObjectEntityMapper jumpObjectMapper;
    private ImageEntityMapper imageMapper;

    @Inject
    BannerEntityMapper(JumpObjectEntityMapper jumpObjectMapper, ImageEntityMapper imageMapper) {
        this.jumpObjectMapper = jumpObjectMapper;
        this.imageMapper = imageMapper;
    }

    @Override
    public BannerModel transformTo(BannerEntity entity) {
        if (entity == null) return null;
        BannerModel model = new BannerModel();
        model.setClickTargetUrl(entity.getClickTargetUrl());
        model.setClickType(entity.getClickType());
        model.setImageUrl(entity.getImageUrl());
        model.setTitle(entity.getTitle());
        model.setClickObject(entity.getClickObject());
        model.setIsnative(entity.getIsnative());

        try {
            // A failure in parsing or mapping is caught and printed, which leaves the jump unset
            // while the rest of the banner is still mapped.
            model.setJump(jumpObjectMapper.transformTo(JsonParser.parseObject(entity.getJumpStr(), JumpObjectEntity.class)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.setImage(imageMapper.transformTo(entity.getImage()));
        model.setDesc(entity.getDesc());
        model.setImpUrlList(entity.getImpUrlList());
        // The support impression list is copied only when the entity carries no impression list of
        // its own.
        if (model.getImpUrlList() == null) {
            model.setImpUrlList(entity.getSupportImpUrlList());
        }
        // The fallback runs when the image is null, or when its big URL is null or empty. For
        // example, an image whose bigUrl is "" is replaced by the mapped support image, even if
        // that mapping gives null.
        if (model.getImage() == null || TextUtils.isEmpty(model.getImage().getBigUrl())) {
            model.setImage(imageMapper.transformTo(entity.getSupportImage()));
        }
        return model;
    }
}
