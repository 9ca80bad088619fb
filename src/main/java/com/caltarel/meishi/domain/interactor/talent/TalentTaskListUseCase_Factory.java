/*
 * Builds TalentTaskListUseCase instances for Dagger. The factory holds one members injector and
 * three providers. Each get() pulls a repository and two executors from the providers, constructs
 * the use case with them, then lets the members injector finish the new object. get() caches
 * nothing, so every call yields a fresh use case unless the caller scopes the factory. The static
 * create() is the entry point and only wraps its four arguments in a new factory.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskListUseCase_Factory implements Factory<TalentTaskListUseCase> {
  /**
   * Applied to each instance after construction, so it finishes the object the constructor call
   * built.
   */
  private final MembersInjector<TalentTaskListUseCase> talentTaskListUseCaseMembersInjector;
  private final Provider<ITalentRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentTaskListUseCase_Factory(MembersInjector<TalentTaskListUseCase> talentTaskListUseCaseMembersInjector, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> threadSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored as is and shows up as a NullPointerException on the first get().
    assert talentTaskListUseCaseMembersInjector != null;
    this.talentTaskListUseCaseMembersInjector = talentTaskListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public TalentTaskListUseCase get() {  
    // Provider calls follow the constructor's parameter order: repository, thread executor,
    // post-execution thread. Member injection runs on the finished instance, which is then
    // returned.
    return MembersInjectors.injectMembers(talentTaskListUseCaseMembersInjector, new TalentTaskListUseCase(repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  /**
   * Static factory method with the same arguments as the constructor, so the same null checks
   * apply.
   */
  public static Factory<TalentTaskListUseCase> create(MembersInjector<TalentTaskListUseCase> talentTaskListUseCaseMembersInjector, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> threadSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new TalentTaskListUseCase_Factory(talentTaskListUseCaseMembersInjector, repositoryProvider, threadSchedulerProvider, postSchedulerProvider);
  }
}
