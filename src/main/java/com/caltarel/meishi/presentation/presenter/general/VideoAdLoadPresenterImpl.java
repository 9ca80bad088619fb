/*
 * Presenter that runs the video ad load use case with the editors passed to initialize. On each
 * emitted list of VideoAdLoadModel, it lets the LoadingPresenter base handle the list, then
 * converts it with VideoAdLoadMapper and delivers it to the view's OnGetVideoAdLoadData.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.VideoAdLoadMapper;
import com.caltarel.meishi.presentation.model.general.VideoAdLoad;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IVideoAdLoadView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class VideoAdLoadPresenterImpl extends
        LoadingPresenter<
                VideoAdEditor, VideoAdEditor,
                List<VideoAdLoadModel>, List<VideoAdLoad>,
                IVideoAdLoadView>
{
    /**
     * Set once in the constructor from the injected mapper and used for every list that onNext
     * receives.
     */
    private VideoAdLoadMapper videoAdLoadMappers;

    @Inject
    public VideoAdLoadPresenterImpl(@Named("video_ad_load_list")
                                    @NonNull UseCase<VideoAdEditor,
                                            List<VideoAdLoadModel>> useCase,
                                    VideoAdLoadMapper videoAdLoadMapper) {
        super(useCase);
        this.videoAdLoadMappers = videoAdLoadMapper;
    }

    @Override
    public void initialize(VideoAdEditor... params) {
        execute(params);
    }

    @Override
    public void onNext(List<VideoAdLoadModel> videoAdLoadModels) {
        // Base handling runs before mapping, so it still happens if the mapper or the view call
        // throws.
        super.onNext(videoAdLoadModels);
        getView().OnGetVideoAdLoadData(
                videoAdLoadMappers.transform(videoAdLoadModels)
        );
    }
}
