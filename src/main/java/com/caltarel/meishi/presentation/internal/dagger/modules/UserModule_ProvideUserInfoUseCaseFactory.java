/*
 * Supplies the UseCase from String to UserModel by calling UserModule.provideUserInfoUseCase,
 * which builds a new UserInfoUseCase from a repository and the two executors. The caching implied
 * by the @PerActivity scope on that method is not done here: every get() calls the module again
 * and returns a fresh object. Reuse within an activity therefore relies on the component wrapping
 * this factory.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserInfoUseCaseFactory implements Factory<UseCase<String, UserModel>> {
  private final UserModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserModule_ProvideUserInfoUseCaseFactory(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These checks apply only when assertions are enabled.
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
   * Providers are read repository first, then the two executors, matching the parameter order of
   * the module method.
   */
  @Override
  public UseCase<String, UserModel> get() {  
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<UseCase<String, UserModel>> create(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new UserModule_ProvideUserInfoUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
