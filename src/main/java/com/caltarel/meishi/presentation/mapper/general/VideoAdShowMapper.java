/*
 * Maps a domain video ad show entry to its presentation form. Most fields are copied as they
 * stand. The jump field alone goes through the injected jump mapper, because its type differs
 * between the two layers.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.presentation.model.general.VideoAdShow;

import javax.inject.Inject;

public class VideoAdShowMapper extends MapperImpl<VideoAdShow, VideoAdShowModel> {
    /**
     * Set once by the constructor and used only for the jump field.
     */
    private JumpObjectMapper jumpMappers;

    @Inject
    public VideoAdShowMapper(JumpObjectMapper jumpMapper) {
        jumpMappers = jumpMapper;
    }

    @Override
    public VideoAdShow transform(VideoAdShowModel videoAdShowModel) {
        // The model must not be null. There is no guard, so a null model throws at the first
        // getter.
        VideoAdShow videoAdShow = new VideoAdShow();

        videoAdShow.setType(videoAdShowModel.getType());
        videoAdShow.setSkiptime(videoAdShowModel.getSkiptime());
        videoAdShow.setIsshowskip(videoAdShowModel.getIsshowskip());
        videoAdShow.setIsdownwifi(videoAdShowModel.getIsdownwifi());
        videoAdShow.setDuration(videoAdShowModel.getDuration());
        videoAdShow.setUrl(videoAdShowModel.getUrl());
        videoAdShow.setId(videoAdShowModel.getId());
        videoAdShow.setShowmaxcount(videoAdShowModel.getShowmaxcount());
        // The nested jump object is converted rather than copied. What a null jump gives depends
        // on the jump mapper.
        videoAdShow.setJump(jumpMappers.transform(videoAdShowModel.getJump()));
        videoAdShow.setImpurls(videoAdShowModel.getImpurls());
        videoAdShow.setClickurls(videoAdShowModel.getClickurls());
        videoAdShow.setTipstext(videoAdShowModel.getTipstext());
        videoAdShow.setIsshowwifi(videoAdShowModel.getIsshowwifi());
        return videoAdShow;
    }

}
