/*
 * Supplies RecipeMaterialPrepareUseCase instances for Dagger: the constructor stores a members
 * injector and three providers. Each get() call pulls a repository, a thread executor and a
 * post-execution thread from those providers and builds a new use case with them. It then passes
 * the use case through the members injector before returning it. The static create method is only
 * shorthand for the constructor.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeMaterialPrepareUseCase_Factory implements Factory<RecipeMaterialPrepareUseCase> {
  private final MembersInjector<RecipeMaterialPrepareUseCase>
      recipeMaterialPrepareUseCaseMembersInjector;

  private final Provider<IRecipeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public RecipeMaterialPrepareUseCase_Factory(
      MembersInjector<RecipeMaterialPrepareUseCase> recipeMaterialPrepareUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and only surfaces when get() uses it.
    assert recipeMaterialPrepareUseCaseMembersInjector != null;
    this.recipeMaterialPrepareUseCaseMembersInjector =
        recipeMaterialPrepareUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public RecipeMaterialPrepareUseCase get() {
    // Nothing is cached here, so every call builds a new use case; the providers are queried left
    // to right in argument order, before member injection runs.
    return MembersInjectors.injectMembers(
        recipeMaterialPrepareUseCaseMembersInjector,
        new RecipeMaterialPrepareUseCase(
            repositoryProvider.get(),
            threadSchedulerProvider.get(),
            postSchedulerProvider.get()));
  }

  public static Factory<RecipeMaterialPrepareUseCase> create(
      MembersInjector<RecipeMaterialPrepareUseCase> recipeMaterialPrepareUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new RecipeMaterialPrepareUseCase_Factory(
        recipeMaterialPrepareUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
