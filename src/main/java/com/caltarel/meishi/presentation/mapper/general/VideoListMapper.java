/*
 * Converts paged video lists by reusing the shared page-list mapping. It supplies only the
 * concrete list classes and the video item mapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoModel;
import com.caltarel.meishi.presentation.model.general.Video;
import com.caltarel.meishi.presentation.model.general.VideoList;

import javax.inject.Inject;

public class VideoListMapper extends PageListMapper<Video, VideoModel, VideoList, VideoListModel, VideoMapper> {

    @Inject
    protected VideoListMapper(VideoMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected VideoList createPageList() {
        return new VideoList();
    }

    @NonNull
    @Override
    protected VideoListModel createPageListModel() {
        return new VideoListModel();
    }
}
