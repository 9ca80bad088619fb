/*
 * Loads one UserModel by user id through the injected IUserRepository; the constructor hands the
 * repository and both schedulers to the superclass.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;

import rx.Observable;

// 用户信息
public class UserInfoUseCase extends DefaultUserUseCase<String, UserModel> {
    @Inject
    public UserInfoUseCase(IUserRepository userRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(userRepository, threadScheduler, postScheduler);
    }

    /**
     * Only userIds[0] is read, so extra ids are ignored, and calling with no ids throws
     * ArrayIndexOutOfBoundsException when the observable is built.
     */
    @Override
    protected Observable<UserModel> buildUseCaseObservable(String... userIds) {
        // Reads the user with the first id.
        return getRepository().getUserInfo(userIds[0]);
    }
}
