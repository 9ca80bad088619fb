/*
 * Dagger module with one binding: a UseCase from LoginEditor to UserModel, qualified as
 * user_login_old and built from a user repository and the two executors.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.user.UserLoginOldUseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserControlModel {
    /**
     * UserModule binds the same type and qualifier, so a single component cannot install both
     * modules without a duplicate binding. The method is unscoped, so each request builds a new
     * UserLoginOldUseCase.
     */
    @Provides
    @Named("user_login_old")
    UseCase<LoginEditor, UserModel> provideUserLoginOldUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserLoginOldUseCase(repository, workScheduler, postScheduler);
    }

}
