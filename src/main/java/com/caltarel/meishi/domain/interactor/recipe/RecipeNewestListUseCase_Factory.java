/*
 * Provides RecipeNewestListUseCase objects to Dagger by holding a members injector plus providers
 * for the repository, thread executor and post-execution thread. get() asks each provider for a
 * value, constructs the use case and runs the members injector on it before returning it. Because
 * it sits in the same package, it can reach that class's package-private constructor. create()
 * just wraps the constructor.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeNewestListUseCase_Factory
    implements Factory<RecipeNewestListUseCase> {
  private final MembersInjector<RecipeNewestListUseCase> recipeNewestListUseCaseMembersInjector;

  private final Provider<IRecipeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public RecipeNewestListUseCase_Factory(
      MembersInjector<RecipeNewestListUseCase> recipeNewestListUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    // Assertions are disabled by default in the JVM, so without them these checks do nothing and
    // nulls are accepted silently.
    assert recipeNewestListUseCaseMembersInjector != null;
    this.recipeNewestListUseCaseMembersInjector = recipeNewestListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public RecipeNewestListUseCase get() {
    // Each call builds a new instance, so scoping, if any, has to come from whatever wraps this
    // factory.
    return MembersInjectors.injectMembers(
        recipeNewestListUseCaseMembersInjector,
        new RecipeNewestListUseCase(
            repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  public static Factory<RecipeNewestListUseCase> create(
      MembersInjector<RecipeNewestListUseCase> recipeNewestListUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {
    return new RecipeNewestListUseCase_Factory(
        recipeNewestListUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
