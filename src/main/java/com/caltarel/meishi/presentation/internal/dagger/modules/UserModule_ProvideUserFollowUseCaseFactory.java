/*
 * Supplies the UseCase from String to Response by calling UserModule.provideUserFollowUseCase,
 * which builds a new UserFollowUseCase. The constructor keeps the module and three providers. Each
 * get() reads the repository, work executor and post-execution thread from them and passes them
 * on, so repeated calls give distinct use case objects.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserFollowUseCaseFactory implements Factory<UseCase<String, Response>> {
  private final UserModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserModule_ProvideUserFollowUseCaseFactory(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These checks are enforced only when assertions are on; otherwise a null argument is stored
    // and fails at the first get().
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
   * The null check passes for the shown module, which returns a new object; a null would raise a
   * NullPointerException with the message below.
   */
  @Override
  public UseCase<String, Response> get() {  
    return Preconditions.checkNotNull(
        module.provideUserFollowUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<String, Response>> create(UserModule module, Provider<IUserRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new UserModule_ProvideUserFollowUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
};
