/*
 * Paged list presenter for videos. Paging, loading and mapping from VideoListModel to VideoList
 * are inherited from LoadingPageListPresenter, which uses the injected "video_list" use case and
 * VideoListMapper. This class only decides what happens to each mapped page: it passes the page's
 * Video items to the view.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.domain.entity.general.VideoModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoListMapper;
import com.caltarel.meishi.presentation.model.general.Video;
import com.caltarel.meishi.presentation.model.general.VideoList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class VideoListPresenter extends LoadingPageListPresenter<VideoListable, VideoModel, Video, VideoListModel, VideoList, VideoListMapper, ILoadingPageListView<Video>> {

    /**
     * Because the constructor is protected, instances come from injection or from a subclass
     * rather than from outside callers.
     */
    @Inject
    protected VideoListPresenter(@Named("video_list") @NonNull UseCase<VideoListable, VideoListModel> useCase, VideoListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(VideoList pageList) {
        getView().onGet(pageList.getItems());
        // The boolean goes back to the base class, which defines what it controls. This presenter
        // always answers false after forwarding the items.
        return false;
    }
}
