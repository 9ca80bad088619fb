/*
 * Builds the login use case, typed from LoginEditor to LoginModel, each time get() is called. It
 * takes a repository, a work executor and a post-execution thread from three providers and hands
 * them to UserModule.provideUserLoginUseCase. The constructor and the static create method only
 * store the module and the providers, so nothing is built until get() runs.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserLoginUseCaseFactory implements Factory<UseCase<LoginEditor, LoginModel>> {
  private final UserModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserModule_ProvideUserLoginUseCaseFactory(
      UserModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public UseCase<LoginEditor, LoginModel> get() {
    // Fresh provider values are fetched on every call, so whether the same use case comes back
    // depends on the providers and any scoping around this factory. A null from the module throws
    // a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideUserLoginUseCase(
            repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<LoginEditor, LoginModel>> create(
      UserModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new UserModule_ProvideUserLoginUseCaseFactory(
        module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
