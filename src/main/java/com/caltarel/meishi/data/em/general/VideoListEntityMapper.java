/*
 * Maps paged video lists by binding PageListEntityMapper to the video types and passing it
 * VideoEntityMapper as the item mapper. The class adds nothing but the two hooks that supply
 * concrete list containers.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.entity.general.VideoEntity;
import com.caltarel.meishi.data.entity.general.VideoListEntity;
import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoModel;

import javax.inject.Inject;

public class VideoListEntityMapper extends PageListEntityMapper<VideoEntity, VideoModel, VideoListEntity,
        VideoListModel, VideoEntityMapper> {

    @Inject
    protected VideoListEntityMapper(VideoEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected VideoListEntity createPageListEntity() {
        return new VideoListEntity();
    }

    @NonNull
    @Override
    protected VideoListModel createPageListModel() {
        return new VideoListModel();
    }
}
