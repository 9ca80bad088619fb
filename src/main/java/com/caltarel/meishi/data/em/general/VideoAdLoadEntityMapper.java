/*
 * Maps a VideoAdLoadEntity to a VideoAdLoadModel by copying id, URL and the IsDownWifi flag. Only
 * the entity-to-model direction is implemented here, and a null entity throws
 * NullPointerException.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.VideoAdLoadEntity;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;

import javax.inject.Inject;

public class VideoAdLoadEntityMapper extends MapperImpl<VideoAdLoadEntity, VideoAdLoadModel> {

    @Inject
    public VideoAdLoadEntityMapper() {}

    @Override
    public VideoAdLoadModel transformTo(VideoAdLoadEntity entity) {
        VideoAdLoadModel model = new VideoAdLoadModel();
        model.setId(entity.getId());
        model.setUrl(entity.getUrl());
        model.setIsDownWifi(entity.getIsDownWifi());
        return model;
    }
}
