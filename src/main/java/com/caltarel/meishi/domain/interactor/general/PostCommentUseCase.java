/*
 * Posts a comment by sending the first PostCommentEditor to the repository's postComment and
 * emitting its generic Response. The repository and schedulers are injected and forwarded to
 * UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PostCommentUseCase extends UseCaseImpl<IGeneralRepository, PostCommentEditor, Response> {

    @Inject
    public PostCommentUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(PostCommentEditor... postCommentEditors) {
        // At least one editor is required because element 0 is read unchecked; an empty call
        // throws ArrayIndexOutOfBoundsException. Extra editors are ignored.
        return getRepository().postComment(postCommentEditors[0]);
    }
}
