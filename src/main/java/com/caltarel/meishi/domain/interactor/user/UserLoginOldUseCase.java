/*
 * Logs in through the repository's login2 call and emits a UserModel. It takes the same
 * LoginEditor as UserLoginUseCase but reaches a different repository method and result type. It
 * carries no scope annotation, so each injection gets its own instance.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;

import rx.Observable;

// 登录
public class UserLoginOldUseCase extends DefaultUserUseCase<LoginEditor, UserModel> {
    @Inject
    public UserLoginOldUseCase(IUserRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }



    @Override
    protected Observable<UserModel> buildUseCaseObservable(LoginEditor... loginModels) {
        // Only the first LoginEditor reaches login2; any others are ignored, and an empty call
        // throws ArrayIndexOutOfBoundsException.
        return getRepository().login2(loginModels[0]);
    }
}
