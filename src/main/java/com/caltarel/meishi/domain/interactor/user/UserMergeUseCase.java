/*
 * Merges users through the user repository and emits its Response. Unlike the other user use
 * cases, it needs no input data. It is a @Singleton, so one instance is shared within a component
 * of that scope.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

// 合并用户
@Singleton
public class UserMergeUseCase extends DefaultUserUseCase<Object, Response> {

    @Inject
    public UserMergeUseCase(IUserRepository userRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(userRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(Object... objects) {
        // All arguments are ignored because mergeUser takes none, so a call with zero objects
        // works here, unlike the sibling use cases that read index 0.
        return getRepository().mergeUser();
    }
}
