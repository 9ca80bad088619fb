/*
 * Supplies the user_login_old UseCase from LoginEditor to UserModel by calling
 * UserControlModel.provideUserLoginOldUseCase, which constructs a new UserLoginOldUseCase. Each
 * get() pulls a user repository, a work-thread executor and a post-execution thread from the
 * stored providers and passes them in that order. As a result, every call yields a separate use
 * case object.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserControlModel_ProvideUserLoginOldUseCaseFactory implements Factory<UseCase<LoginEditor, UserModel>> {
  private final UserControlModel module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserControlModel_ProvideUserLoginOldUseCaseFactory(UserControlModel module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These assertions run only with the JVM's assertion flag on; otherwise null arguments pass
    // through and fail on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  /**
   * checkNotNull guards against a null result from the module; the shown module method returns a
   * newly constructed object, so the check passes.
   */
  @Override
  public UseCase<LoginEditor, UserModel> get() {  
    return Preconditions.checkNotNull(
        module.provideUserLoginOldUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor, typed as the Factory interface.
   */
  public static Factory<UseCase<LoginEditor, UserModel>> create(UserControlModel module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new UserControlModel_ProvideUserLoginOldUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
