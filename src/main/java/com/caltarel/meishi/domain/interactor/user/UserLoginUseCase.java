/*
 * Logs in through the repository's login call and emits a LoginModel. It shares its LoginEditor
 * input with UserLoginOldUseCase but differs in the repository method and result type. Being
 * @Singleton, one instance serves every injection point in a component of that scope.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

// 登录 单例
@Singleton
public class UserLoginUseCase extends DefaultUserUseCase<LoginEditor, LoginModel> {
    /**
     * Injectable constructor that forwards the user repository and both executors to
     * DefaultUserUseCase.
     */
    @Inject
    public UserLoginUseCase(IUserRepository userRepository,
                            ThreadExecutor threadScheduler,
                            PostExecutionThread postScheduler) {
        super(userRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<LoginModel> buildUseCaseObservable(LoginEditor... loginModels) {
        // Reads loginModels[0] only, so callers must pass at least one editor; extra editors are
        // dropped.
        return getRepository().login(loginModels[0]);
    }
}
