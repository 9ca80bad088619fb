/*
 * Package-private abstract base for the user use cases. It fixes the repository type to
 * IUserRepository and leaves the argument type T and result type Q to each subclass.
 */
package com.caltarel.meishi.domain.interactor.user;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IUserRepository;

import javax.inject.Inject;

// 用户模块基类
abstract class DefaultUserUseCase<T, Q> extends UseCaseImpl<IUserRepository, T, Q> {
    /**
     * Exists so subclasses can pass their injected dependencies up with super(). Being abstract,
     * it is never built directly.
     */
    @Inject
    public DefaultUserUseCase(IUserRepository userRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(userRepository, threadScheduler, postScheduler);
    }
}
