/*
 * Supplies GetTaskAwardUseCase objects to Dagger. The constructor stores a members injector and
 * three providers. Each get() pulls a repository, a thread executor and a post-execution thread
 * from those providers, builds the use case, runs member injection on it and returns it. create()
 * only wraps the constructor, and nothing is cached, so every get() returns a distinct object.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTaskAwardUseCase_Factory implements Factory<GetTaskAwardUseCase> {
  /**
   * Fills any injectable fields or methods on each new instance after it is constructed.
   */
  private final MembersInjector<GetTaskAwardUseCase> getTaskAwardUseCaseMembersInjector;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GetTaskAwardUseCase_Factory(
      MembersInjector<GetTaskAwardUseCase> getTaskAwardUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These null checks run only when the JVM has assertions enabled (-ea). Otherwise a null
    // argument is stored and causes a NullPointerException later, inside get().
    assert getTaskAwardUseCaseMembersInjector != null;
    this.getTaskAwardUseCaseMembersInjector = getTaskAwardUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public GetTaskAwardUseCase get() {
    // The three providers are queried again on every call, in constructor-parameter order. Member
    // injection runs on the fully built object, and that same object is what get() returns.
    return MembersInjectors.injectMembers(
        getTaskAwardUseCaseMembersInjector,
        new GetTaskAwardUseCase(
            repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  /**
   * Has the same effect as the constructor but exposes only the Factory interface to callers.
   */
  public static Factory<GetTaskAwardUseCase> create(
      MembersInjector<GetTaskAwardUseCase> getTaskAwardUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new GetTaskAwardUseCase_Factory(
        getTaskAwardUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
