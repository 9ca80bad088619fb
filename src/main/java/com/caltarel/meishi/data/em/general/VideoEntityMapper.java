/*
 * Converts video records between the data-layer VideoEntity and the domain-layer VideoModel by
 * copying twelve fields one to one in each direction. Both methods copy the same fields under the
 * same names, so a field added to the video types needs a line in both.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.VideoEntity;
import com.caltarel.meishi.domain.entity.general.VideoModel;

import javax.inject.Inject;

public class VideoEntityMapper extends MapperImpl<VideoEntity,VideoModel>{

    @Inject
    public VideoEntityMapper() {
        super();
    }

    @Override
    public VideoEntity transform(VideoModel vm) {
        VideoEntity ve = new VideoEntity();
        ve.setId(vm.getId());
        ve.setAvator(vm.getAvator());
        ve.setDesc(vm.getDesc());
        ve.setName(vm.getName());
        ve.setPlayTimes(vm.getPlayTimes());
        ve.setShowType(vm.getShowType());
        ve.setTime(vm.getTime());
        ve.setVideoImg(vm.getVideoImg());
        ve.setVideoType(vm.getVideoType());
        ve.setVideoUrl(vm.getVideoUrl());
        ve.setPraiseNum(vm.getPraiseNum());
        ve.setSourceUrl(vm.getSourceUrl());
        return ve;
    }

    @Override
    public VideoModel transformTo(VideoEntity vm) {
        VideoModel ve = null;
        // A null entity maps to a null model instead of throwing.
        if (vm != null) {
            ve = new VideoModel();
            ve.setId(vm.getId());
            ve.setAvator(vm.getAvator());
            ve.setDesc(vm.getDesc());
            ve.setName(vm.getName());
            ve.setPlayTimes(vm.getPlayTimes());
            ve.setShowType(vm.getShowType());
            ve.setTime(vm.getTime());
            ve.setVideoImg(vm.getVideoImg());
            ve.setVideoType(vm.getVideoType());
            ve.setVideoUrl(vm.getVideoUrl());
            ve.setPraiseNum(vm.getPraiseNum());
            ve.setSourceUrl(vm.getSourceUrl());
        }
        return ve;
    }

}
