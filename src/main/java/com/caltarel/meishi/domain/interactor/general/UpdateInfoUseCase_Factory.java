/*
 * Builds UpdateInfoUseCase instances for the dependency injector. It holds one provider for each
 * constructor argument plus a members injector. Each get() pulls a value from every provider,
 * calls the constructor, then runs member injection on the new object before returning it.
 * create() is a static shortcut to the constructor.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class UpdateInfoUseCase_Factory implements Factory<UpdateInfoUseCase> {
  /**
   * Applied in get() after construction, to inject the members that the constructor does not take.
   */
  private final MembersInjector<UpdateInfoUseCase> updateInfoUseCaseMembersInjector;

  private final Provider<IGeneralRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public UpdateInfoUseCase_Factory(
      MembersInjector<UpdateInfoUseCase> updateInfoUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {  
    // These checks are Java asserts, so they run only with assertions enabled (-ea); otherwise a
    // null provider is stored and fails at the first get().
    assert updateInfoUseCaseMembersInjector != null;
    this.updateInfoUseCaseMembersInjector = updateInfoUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public UpdateInfoUseCase get() {  
    // Every call asks all three providers again, so repeated get() calls build distinct
    // UpdateInfoUseCase objects, and the repository and schedulers are shared only when their
    // providers return the same instance.
    return MembersInjectors.injectMembers(updateInfoUseCaseMembersInjector, new UpdateInfoUseCase(
        repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as Factory for callers that only need that
   * interface.
   */
  public static Factory<UpdateInfoUseCase> create(
      MembersInjector<UpdateInfoUseCase> updateInfoUseCaseMembersInjector,
      Provider<IGeneralRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {  
    return new UpdateInfoUseCase_Factory(
        updateInfoUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
