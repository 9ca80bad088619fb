/*
 * Builds a VideoAdShowModel from a VideoAdShowEntity. It copies URL, id, duration, skip settings,
 * type, show count, the two URL lists and tip text directly, and converts the nested jump object
 * through the injected JumpObjectEntityMapper. Only the entity-to-model direction is overridden,
 * and a null entity throws on the first getter.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.VideoAdShowEntity;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;

import javax.inject.Inject;

public class VideoAdShowEntityMapper extends MapperImpl<VideoAdShowEntity, VideoAdShowModel> {

    private JumpObjectEntityMapper jumpObjectEntityMappers;

    @Inject
    public VideoAdShowEntityMapper(JumpObjectEntityMapper jumpObjectEntityMapper) {
        jumpObjectEntityMappers = jumpObjectEntityMapper;
    }

    @Override
    public VideoAdShowModel transformTo(VideoAdShowEntity entity) {
        VideoAdShowModel model = new VideoAdShowModel();
        model.setUrl(entity.getUrl());
        model.setId(entity.getId());
        model.setDuration(entity.getDuration());
        model.setIsdownwifi(entity.getIsdownwifi());
        model.setIsshowskip(entity.getIsshowskip());
        model.setSkiptime(entity.getSkiptime());
        model.setType(entity.getType());
        model.setShowmaxcount(entity.getShowmaxcount());
        // Jump is the only nested object, so it alone needs its own mapper, and whatever that
        // mapper returns is stored as is.
        model.setJump(jumpObjectEntityMappers.transformTo(entity.getJump()));
        model.setImpurls(entity.getImpurls());
        model.setClickurls(entity.getClickurls());
        model.setIsshowwifi(entity.getIsshowwifi());
        model.setTipstext(entity.getTipstext());
        return model;
    }
}
