/*
 * Supplies IRecipeCache. get() fetches a RecipeCacheImpl from cacheProvider, hands it to
 * ApplicationModule.provideRecipeCache, and throws a NullPointerException if the returned value is
 * null. No result is remembered between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.cache.recipe.IRecipeCache;
import com.caltarel.meishi.data.cache.recipe.RecipeCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecipeCacheFactory implements Factory<IRecipeCache> {
  private final ApplicationModule module;
  private final Provider<RecipeCacheImpl> cacheProvider;

  public ApplicationModule_ProvideRecipeCacheFactory(
      ApplicationModule module, Provider<RecipeCacheImpl> cacheProvider) {
    // These checks run only with JVM assertions enabled. Otherwise a null module or provider is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IRecipeCache get() {
    return Preconditions.checkNotNull(
        module.provideRecipeCache(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRecipeCache> create(
      ApplicationModule module, Provider<RecipeCacheImpl> cacheProvider) {
    return new ApplicationModule_ProvideRecipeCacheFactory(module, cacheProvider);
  }
}
