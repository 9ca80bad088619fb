/*
 * Maps a domain video ad load entry to its presentation form, copying the URL, id and
 * download-over-wifi flag.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.presentation.model.general.VideoAdLoad;

import javax.inject.Inject;

public class VideoAdLoadMapper extends MapperImpl<VideoAdLoad, VideoAdLoadModel> {

    @Inject
    public VideoAdLoadMapper() {
    }


    @Override
    public VideoAdLoad transform(VideoAdLoadModel videoAdLoadModel) {
        // The model must not be null, because no guard precedes the getters.
        VideoAdLoad videoAdLoad = new VideoAdLoad();
        videoAdLoad.setUrl(videoAdLoadModel.getUrl());
        videoAdLoad.setId(videoAdLoadModel.getId());
        videoAdLoad.setIsDownWifi(videoAdLoadModel.getIsDownWifi());
        return videoAdLoad;
    }
}
