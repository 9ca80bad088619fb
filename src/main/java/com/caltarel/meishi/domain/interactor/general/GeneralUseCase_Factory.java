/*
 * Dagger factory for GeneralUseCase that stores a members injector and providers for the
 * repository, thread executor and post-execution thread. Each get builds a new use case from fresh
 * provider values and then applies member injection to it. The static create simply forwards its
 * four arguments to the constructor.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralUseCase_Factory implements Factory<GeneralUseCase> {
  private final MembersInjector<GeneralUseCase> generalUseCaseMembersInjector;

  private final Provider<IGeneralRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralUseCase_Factory(
      MembersInjector<GeneralUseCase> generalUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These assertions only fire when assertions are enabled; with them off, a null provider is
    // kept and fails in get with a NullPointerException.
    assert generalUseCaseMembersInjector != null;
    this.generalUseCaseMembersInjector = generalUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public GeneralUseCase get() {
    // Member injection must follow construction because it acts on the finished object; no
    // instance is cached between calls.
    return MembersInjectors.injectMembers(
        generalUseCaseMembersInjector,
        new GeneralUseCase(
            repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  public static Factory<GeneralUseCase> create(
      MembersInjector<GeneralUseCase> generalUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralUseCase_Factory(
        generalUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
