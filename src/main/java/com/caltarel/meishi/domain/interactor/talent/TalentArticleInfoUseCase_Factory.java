/*
 * Supplies TalentArticleInfoUseCase objects to Dagger. The constructor stores a members injector
 * plus repository, thread-executor and post-execution-thread providers. Each get() takes one value
 * from each provider, constructs the use case, applies member injection and returns it. create()
 * wraps the constructor behind the Factory interface. Because no result is stored, two get() calls
 * never share an instance.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleInfoUseCase_Factory
    implements Factory<TalentArticleInfoUseCase> {
  /**
   * Runs on every new instance after construction to populate any injectable members.
   */
  private final MembersInjector<TalentArticleInfoUseCase>
      talentArticleInfoUseCaseMembersInjector;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentArticleInfoUseCase_Factory(
      MembersInjector<TalentArticleInfoUseCase>
          talentArticleInfoUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These asserts stop null arguments only when assertions are switched on. Otherwise a null
    // stored here surfaces as a NullPointerException when get() first runs.
    assert talentArticleInfoUseCaseMembersInjector != null;
    this.talentArticleInfoUseCaseMembersInjector =
        talentArticleInfoUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public TalentArticleInfoUseCase get() {
    // The providers are read on each call, in the constructor's parameter order. The same object
    // that member injection processes is the one handed back.
    return MembersInjectors.injectMembers(
        talentArticleInfoUseCaseMembersInjector,
        new TalentArticleInfoUseCase(
            repositoryProvider.get(),
            threadSchedulerProvider.get(),
            postSchedulerProvider.get()));
  }

  /**
   * Has the same effect as the constructor and returns the factory as its interface type.
   */
  public static Factory<TalentArticleInfoUseCase> create(
      MembersInjector<TalentArticleInfoUseCase>
          talentArticleInfoUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new TalentArticleInfoUseCase_Factory(
        talentArticleInfoUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
