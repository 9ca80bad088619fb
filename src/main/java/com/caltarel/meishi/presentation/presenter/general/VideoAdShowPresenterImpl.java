/*
 * Presents a list of video ads. The injected use case named "video_ad_show_list" runs with the
 * editor parameters passed to initialize. Each list of domain models it emits is mapped to
 * presentation models and handed to the view. Loading behaviour and the view reference come from
 * the inherited LoadingPresenter.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoAdShowMapper;
import com.caltarel.meishi.presentation.model.general.VideoAdShow;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IVideoAdShowView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class VideoAdShowPresenterImpl extends LoadingPresenter<VideoAdEditor, VideoAdEditor, List<VideoAdShowModel>, List<VideoAdShow>, IVideoAdShowView> {


    /**
     * Converts domain models into view models; it is set once in the constructor and read on every
     * emission.
     */
    private VideoAdShowMapper videoAdShowMappers;

    @Inject
    public VideoAdShowPresenterImpl(@Named("video_ad_show_list") @NonNull UseCase<VideoAdEditor, List<VideoAdShowModel>> useCase, VideoAdShowMapper videoAdShowMapper) {
        super(useCase);
        videoAdShowMappers = videoAdShowMapper;
    }

    @Override
    public void initialize(VideoAdEditor... params) {
        // The editor parameters go unchanged to the inherited execute, which runs the use case.
        super.execute(params);
    }

    @Override
    public void onNext(List<VideoAdShowModel> videoAdShowModels) {
        super.onNext(videoAdShowModels);

        // A view must be attached when results arrive, because the mapped list goes straight to
        // getView().
        getView().OnGetVideoAdShowData(videoAdShowMappers.transform(videoAdShowModels));
    }
}
