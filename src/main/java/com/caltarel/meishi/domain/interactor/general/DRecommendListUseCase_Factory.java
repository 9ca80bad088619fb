/*
 * Dagger factory that builds DRecommendListUseCase on demand. It keeps a members injector and one
 * provider for each constructor argument. Each get pulls the repository, thread executor and
 * post-execution thread from their providers, constructs the use case, then has the members
 * injector finish it before returning. The static create wraps the same four arguments in a new
 * factory.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendListUseCase_Factory
    implements Factory<DRecommendListUseCase> {
  private final MembersInjector<DRecommendListUseCase>
      dRecommendListUseCaseMembersInjector;

  private final Provider<IGeneralRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public DRecommendListUseCase_Factory(
      MembersInjector<DRecommendListUseCase> dRecommendListUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These checks run only when Java assertions are enabled; with them off, a null argument is
    // stored and surfaces later as a NullPointerException in get.
    assert dRecommendListUseCaseMembersInjector != null;
    this.dRecommendListUseCaseMembersInjector = dRecommendListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public DRecommendListUseCase get() {
    // Construction comes first and member injection second, since the injector works on an
    // existing object; each call returns a distinct instance.
    return MembersInjectors.injectMembers(
        dRecommendListUseCaseMembersInjector,
        new DRecommendListUseCase(
            repositoryProvider.get(),
            threadSchedulerProvider.get(),
            postSchedulerProvider.get()));
  }

  public static Factory<DRecommendListUseCase> create(
      MembersInjector<DRecommendListUseCase> dRecommendListUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new DRecommendListUseCase_Factory(
        dRecommendListUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
