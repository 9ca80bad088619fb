/*
 * Defines the use case that fetches video ads to show. It forwards a VideoAdEditor to
 * IGeneralRepository.getVideoAdShowList and returns the repository's Observable of
 * VideoAdShowModel lists unchanged. Its dependencies reach UseCaseImpl through the injected
 * constructor.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VideoAdShowUseCase extends UseCaseImpl<IGeneralRepository,
        VideoAdEditor,
        List<VideoAdShowModel>> {
    @Inject
    public VideoAdShowUseCase(IGeneralRepository iGeneralRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(iGeneralRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<VideoAdShowModel>> buildUseCaseObservable(VideoAdEditor... contents) {
        // Reads only contents[0]; an empty argument list throws ArrayIndexOutOfBoundsException,
        // and later elements are dropped.
        return getRepository().getVideoAdShowList(contents[0]);
    }
}
