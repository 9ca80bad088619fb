/*
 * Supplies the user_login_old UseCase from LoginEditor to UserModel through
 * UserModule.provideUserLoginOldUseCase, which returns a new UserLoginOldUseCase. It keeps the
 * module and providers for the repository and both executors. Each get() fetches all three afresh
 * and forwards them, holding no instance between calls.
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

public final class UserModule_ProvideUserLoginOldUseCaseFactory implements Factory<UseCase<LoginEditor, UserModel>> {
  private final UserModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserModule_ProvideUserLoginOldUseCaseFactory(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These asserts are skipped when the JVM runs without assertions, leaving a null argument to
    // fail at get() instead.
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
   * A null from the module would raise a NullPointerException with the message below; the shown
   * module method always constructs a new object.
   */
  @Override
  public UseCase<LoginEditor, UserModel> get() {  
    return Preconditions.checkNotNull(
        module.provideUserLoginOldUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience static constructor that returns this factory typed as its Factory interface.
   */
  public static Factory<UseCase<LoginEditor, UserModel>> create(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new UserModule_ProvideUserLoginOldUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
