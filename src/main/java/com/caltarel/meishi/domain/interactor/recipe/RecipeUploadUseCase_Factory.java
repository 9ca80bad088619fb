/*
 * Builds RecipeUploadUseCase objects for Dagger from stored providers. On each get(), a
 * repository, a thread executor and a post-execution thread are fetched and passed to the use
 * case's constructor. The new object then goes through the members injector before being returned.
 * create() is a static shorthand that returns the same factory the constructor would.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeUploadUseCase_Factory implements Factory<RecipeUploadUseCase> {
  private final MembersInjector<RecipeUploadUseCase> recipeUploadUseCaseMembersInjector;

  private final Provider<IRecipeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public RecipeUploadUseCase_Factory(
      MembersInjector<RecipeUploadUseCase> recipeUploadUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // These checks only fire with assertions enabled; otherwise nulls are kept and fail later when
    // get() uses them.
    assert recipeUploadUseCaseMembersInjector != null;
    this.recipeUploadUseCaseMembersInjector = recipeUploadUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public RecipeUploadUseCase get() {
    // A new use case is made per call, with providers asked in argument order and member injection
    // applied afterwards.
    return MembersInjectors.injectMembers(
        recipeUploadUseCaseMembersInjector,
        new RecipeUploadUseCase(
            repositoryProvider.get(),
            threadSchedulerProvider.get(),
            postSchedulerProvider.get()));
  }

  public static Factory<RecipeUploadUseCase> create(
      MembersInjector<RecipeUploadUseCase> recipeUploadUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new RecipeUploadUseCase_Factory(
        recipeUploadUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
