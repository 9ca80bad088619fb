/*
 * Dagger factory for DynamicListUseCase that holds a members injector plus providers for the
 * repository and both schedulers. On each get it asks every provider for a value, builds a new use
 * case from them, and runs member injection on it before returning. The static create is a
 * shorthand for the constructor with the same four arguments.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicListUseCase_Factory implements Factory<DynamicListUseCase> {
  private final MembersInjector<DynamicListUseCase> dynamicListUseCaseMembersInjector;

  private final Provider<IGeneralRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public DynamicListUseCase_Factory(
      MembersInjector<DynamicListUseCase> dynamicListUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is kept and fails later with
    // a NullPointerException inside get.
    assert dynamicListUseCaseMembersInjector != null;
    this.dynamicListUseCaseMembersInjector = dynamicListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public DynamicListUseCase get() {
    // The providers are queried on every call, so each get yields a new DynamicListUseCase rather
    // than a cached one.
    return MembersInjectors.injectMembers(
        dynamicListUseCaseMembersInjector,
        new DynamicListUseCase(
            repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  public static Factory<DynamicListUseCase> create(
      MembersInjector<DynamicListUseCase> dynamicListUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new DynamicListUseCase_Factory(
        dynamicListUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
