/*
 * Defines the use case that fetches a video list. It hands a VideoListable query to
 * IGeneralRepository.getVideoList and returns the Observable of VideoListModel. @Singleton makes a
 * scoped component reuse one instance for every injection.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class VideoListUseCase extends UseCaseImpl<IGeneralRepository,
        VideoListable,
        VideoListModel> {
    @Inject
    public VideoListUseCase(IGeneralRepository iGeneralRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(iGeneralRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<VideoListModel> buildUseCaseObservable(VideoListable... contents) {
        // Requires at least one argument, and only the first one counts; an empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().getVideoList(contents[0]);
    }
}
