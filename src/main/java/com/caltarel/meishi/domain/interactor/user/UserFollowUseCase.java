/*
 * Follows a user by id. The use case hands the first id string to the user repository's follow
 * call and emits the resulting Response. It is marked @Singleton, so a component with that scope
 * shares one instance among all its injection points.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

// 关注 单例
@Singleton
public class UserFollowUseCase extends DefaultUserUseCase<String, Response> {
    @Inject
    public UserFollowUseCase(IUserRepository userRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(userRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(String... userIds) {
        // Only userIds[0] is used. For example, ("42", "7") follows "42" alone, while an empty
        // call throws ArrayIndexOutOfBoundsException.
        return getRepository().follow(userIds[0]);
    }
}
