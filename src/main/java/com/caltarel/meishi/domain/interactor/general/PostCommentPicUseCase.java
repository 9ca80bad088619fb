/*
 * Uploads comment pictures. Unlike the single-editor use cases around it, it forwards the entire
 * ImageRequest array to the repository's postCommentPic and returns the resulting ImageResponse
 * Observable.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PostCommentPicUseCase extends UseCaseImpl<IGeneralRepository, ImageRequest, ImageResponse> {

    @Inject
    public PostCommentPicUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<ImageResponse> buildUseCaseObservable(ImageRequest... imageRequests) {
        // No element is indexed here, so an empty call does not throw in this method. The array,
        // with whatever length it has, is passed through to postCommentPic as is.
        return getRepository().postCommentPic(imageRequests);
    }
}
