/*
 * Produces IRecipeRepository. get() takes a RecipeRepositoryImpl from recipeRepositoryProvider,
 * runs it through module.provideRecipeRepository, and throws a NullPointerException if that
 * returns null. The factory keeps no instance of its own.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.RecipeRepositoryImpl;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecipeRepositoryFactory
    implements Factory<IRecipeRepository> {
  private final ApplicationModule module;
  private final Provider<RecipeRepositoryImpl> recipeRepositoryProvider;

  public ApplicationModule_ProvideRecipeRepositoryFactory(
      ApplicationModule module, Provider<RecipeRepositoryImpl> recipeRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert recipeRepositoryProvider != null;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public IRecipeRepository get() {
    return Preconditions.checkNotNull(
        module.provideRecipeRepository(recipeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. It does nothing beyond calling the
   * constructor, so the same assertion rules apply to its arguments.
   */
  public static Factory<IRecipeRepository> create(
      ApplicationModule module, Provider<RecipeRepositoryImpl> recipeRepositoryProvider) {
    return new ApplicationModule_ProvideRecipeRepositoryFactory(module, recipeRepositoryProvider);
  }
}
