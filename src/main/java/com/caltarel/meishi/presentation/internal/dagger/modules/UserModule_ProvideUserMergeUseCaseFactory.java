/*
 * Supplies the merge use case, typed from Object to Response, by calling
 * UserModule.provideUserMergeUseCase on each get(). It passes the current values of a repository
 * provider, a work-thread provider and a post-execution-thread provider. The constructor and
 * create only keep references, so the module method runs lazily at get() time.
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

public final class UserModule_ProvideUserMergeUseCaseFactory
    implements Factory<UseCase<Object, Response>> {
  private final UserModule module;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> workSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UserModule_ProvideUserMergeUseCaseFactory(
      UserModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // The null checks depend on JVM assertions being enabled; with them off, a null argument is
    // kept and only surfaces as a NullPointerException when get() dereferences it.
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
  public UseCase<Object, Response> get() {
    // The three provider get() calls happen in argument order on every call; a null result from
    // the module becomes a NullPointerException carrying this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideUserMergeUseCase(
            repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<Object, Response>> create(
      UserModule module,
      Provider<IUserRepository> repositoryProvider,
      Provider<ThreadExecutor> workSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new UserModule_ProvideUserMergeUseCaseFactory(
        module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
