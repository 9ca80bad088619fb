/*
 * Puts the recipe recommendation use case into the dependency graph. It calls
 * GeneralModule.provideRecipeRecommendUseCase with a repository and two schedulers, each read from
 * its own provider. The providers are fixed when the factory is built, either through the
 * constructor or through create. Each get reads all three providers again, and the factory keeps
 * no result between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<RecipeRecommendEditor, RecipeRecommendListModel> through GeneralModule.provideRecipeRecommendUseCase.
 */
public final class GeneralModule_ProvideRecipeRecommendUseCaseFactory implements Factory<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>> {
  /**
   * The module method is called on this exact object, so the factory needs the module instance the
   * component was given.
   */
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideRecipeRecommendUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored and later fails as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public UseCase<RecipeRecommendEditor, RecipeRecommendListModel> get() {
    // Java evaluates the arguments left to right: repository, then work scheduler, then post
    // scheduler, matching the module method's parameter order. A null result throws
    // NullPointerException carrying the message below, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideRecipeRecommendUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but is typed as the Factory interface, so callers depend only
   * on that interface.
   */
  public static Factory<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideRecipeRecommendUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
