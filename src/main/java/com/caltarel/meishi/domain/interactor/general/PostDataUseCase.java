/*
 * Sends generic post data by passing the first PostEditor to the repository's postData and
 * emitting a Response. The class is not annotated @Singleton, so each injection produces a new
 * instance.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;

import rx.Observable;

public class PostDataUseCase extends UseCaseImpl<IGeneralRepository, PostEditor, Response> {

    @Inject
    public PostDataUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(PostEditor... postEditors) {
        // An empty argument list throws ArrayIndexOutOfBoundsException here, and editors after the
        // first are never read.
        return getRepository().postData(postEditors[0]);
    }

}
