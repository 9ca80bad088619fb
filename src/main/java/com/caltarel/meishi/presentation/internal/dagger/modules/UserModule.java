/*
 * Dagger module binding five user use cases. Each is a UseCase distinguished by a @Named qualifier
 * and built from the same user repository, work-thread executor and post-execution thread. All but
 * user_info are unscoped, so each injection builds a new object; user_info is marked @PerActivity.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.user.UserFollowUseCase;
import com.caltarel.meishi.domain.interactor.user.UserInfoUseCase;
import com.caltarel.meishi.domain.interactor.user.UserLoginOldUseCase;
import com.caltarel.meishi.domain.interactor.user.UserLoginUseCase;
import com.caltarel.meishi.domain.interactor.user.UserMergeUseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserModule {
    /**
     * This binding has the same type and qualifier as the one in UserControlModel, so only one of
     * the two modules may be installed in a given component.
     */
    @Provides
    @Named("user_login_old")
    UseCase<LoginEditor, UserModel> provideUserLoginOldUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserLoginOldUseCase(repository, workScheduler, postScheduler);
    }

    @Provides
    @Named("user_login")
    UseCase<LoginEditor, LoginModel> provideUserLoginUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserLoginUseCase(repository, workScheduler, postScheduler);
    }

    /**
     * The input type is Object, so injection sites must request exactly UseCase<Object, Response>
     * with this qualifier to match the binding.
     */
    @Provides
    @Named("user_merge")
    UseCase<Object, Response> provideUserMergeUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserMergeUseCase(repository, workScheduler, postScheduler);
    }

    @Provides
    @Named("user_follow")
    UseCase<String, Response> provideUserFollowUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserFollowUseCase(repository, workScheduler, postScheduler);
    }

    @PerActivity
    @Provides
    @Named("user_info")
    UseCase<String, UserModel> provideUserInfoUseCase(IUserRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        return new UserInfoUseCase(repository, workScheduler, postScheduler);
    }

}
