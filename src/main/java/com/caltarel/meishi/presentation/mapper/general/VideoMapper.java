/*
 * Copies video data field by field between the domain VideoModel and the presentation Video, in
 * both directions. transform goes from domain to presentation and transformTo goes back. Each call
 * returns a new object and copies the same twelve values unchanged, so a field added to one side
 * must be added to both methods to survive a round trip.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.VideoModel;
import com.caltarel.meishi.presentation.model.general.Video;

import javax.inject.Inject;

public class VideoMapper extends MapperImpl<Video, VideoModel> {

    @Inject
    public VideoMapper() {
        super();
    }

    @Override
    public Video transform(VideoModel vm) {
        // A null model maps to null rather than to an empty Video.
        if (vm == null) {
            return null;
        }
        Video video = new Video();
        video.setId(vm.getId());
        video.setAvator(vm.getAvator());
        video.setDesc(vm.getDesc());
        video.setName(vm.getName());
        video.setPlayTimes(vm.getPlayTimes());
        video.setShowType(vm.getShowType());
        video.setTime(vm.getTime());
        video.setVideoImg(vm.getVideoImg());
        video.setVideoType(vm.getVideoType());
        video.setVideoUrl(vm.getVideoUrl());
        video.setPraiseNum(vm.getPraiseNum());
        video.setSourceUrl(vm.getSourceUrl());
        return video;
    }

    @Override
    public VideoModel transformTo(Video video) {
        VideoModel vm = new VideoModel();
        vm.setId(video.getId());
        vm.setAvator(video.getAvator());
        vm.setDesc(video.getDesc());
        vm.setName(video.getName());
        vm.setPlayTimes(video.getPlayTimes());
        vm.setShowType(video.getShowType());
        vm.setTime(video.getTime());
        vm.setVideoImg(video.getVideoImg());
        vm.setVideoType(video.getVideoType());
        vm.setVideoUrl(video.getVideoUrl());
        vm.setPraiseNum(video.getPraiseNum());
        vm.setSourceUrl(video.getSourceUrl());
        return vm;
    }
}
