/*
 * Supplies TalentArticleEditUseCase objects to Dagger. The constructor stores a members injector
 * and three providers. Each get() draws a repository, a thread executor and a post-execution
 * thread, constructs the use case, runs member injection on it and returns it. create() only
 * forwards to the constructor. Nothing is cached, so repeated get() calls return separate objects.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleEditUseCase_Factory implements Factory<TalentArticleEditUseCase> {
  /**
   * Applied to every instance right after construction so any injectable members get filled.
   */
  private final MembersInjector<TalentArticleEditUseCase> talentArticleEditUseCaseMembersInjector;

  private final Provider<ITalentRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public TalentArticleEditUseCase_Factory(
      MembersInjector<TalentArticleEditUseCase> talentArticleEditUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // Each assert guards against a null argument only when assertions are enabled. With them
    // disabled, a null provider is accepted here and fails with NullPointerException in get().
    assert talentArticleEditUseCaseMembersInjector != null;
    this.talentArticleEditUseCaseMembersInjector = talentArticleEditUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public TalentArticleEditUseCase get() {
    // All three providers are asked again on each call, repository first. Member injection then
    // runs on the built use case, and get() returns that same object.
    return MembersInjectors.injectMembers(
        talentArticleEditUseCaseMembersInjector,
        new TalentArticleEditUseCase(
            repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  /**
   * Builds the factory just as the constructor does, but callers see only the Factory type.
   */
  public static Factory<TalentArticleEditUseCase> create(
      MembersInjector<TalentArticleEditUseCase> talentArticleEditUseCaseMembersInjector,
      Provider<ITalentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new TalentArticleEditUseCase_Factory(
        talentArticleEditUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
