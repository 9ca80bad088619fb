/*
 * Defines the use case that loads video ads. It passes a VideoAdEditor to
 * IGeneralRepository.getVideoAdLoadList and returns that Observable of VideoAdLoadModel lists. The
 * repository and both thread executors go to UseCaseImpl through the injected constructor.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdLoadModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VideoAdLoadUseCase extends UseCaseImpl<IGeneralRepository,
        VideoAdEditor,
        List<VideoAdLoadModel>> {
    @Inject
    public VideoAdLoadUseCase(IGeneralRepository iGeneralRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(iGeneralRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<VideoAdLoadModel>> buildUseCaseObservable(VideoAdEditor... contents) {
        // Only the first argument is read and any extra ones are ignored; a call with no arguments
        // throws ArrayIndexOutOfBoundsException here.
        return getRepository().getVideoAdLoadList(contents[0]);
    }
}
