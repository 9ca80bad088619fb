/*
 * Builds RecipeDataStoreFactory instances for Dagger. It holds one provider for each constructor
 * argument, plus a members injector. On each get() it pulls a Context, a network store and a cache
 * store from those providers and constructs the factory with them. It then runs member injection
 * on the new object before returning it.
 */
package com.caltarel.meishi.data.store.recipe;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeDataStoreFactory_Factory implements Factory<RecipeDataStoreFactory> {
  /**
   * Runs after construction, so any field or method injection on RecipeDataStoreFactory acts on an
   * object whose constructor has already finished.
   */
  private final MembersInjector<RecipeDataStoreFactory> recipeDataStoreFactoryMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NetRecipeDataStore> apiDataStoreProvider;

  private final Provider<CacheRecipeDataStore> cacheDataStoreProvider;

  /**
   * The asserts below fire only when the JVM has assertions enabled. Otherwise a null provider is
   * accepted here and fails later, as a NullPointerException inside get().
   */
  public RecipeDataStoreFactory_Factory(
      MembersInjector<RecipeDataStoreFactory> recipeDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetRecipeDataStore> apiDataStoreProvider,
      Provider<CacheRecipeDataStore> cacheDataStoreProvider) {
    assert recipeDataStoreFactoryMembersInjector != null;
    this.recipeDataStoreFactoryMembersInjector = recipeDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiDataStoreProvider != null;
    this.apiDataStoreProvider = apiDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
  }

  @Override
  public RecipeDataStoreFactory get() {
    // Providers are called in the constructor's argument order: context, network store, cache
    // store. A new RecipeDataStoreFactory is made on every call, so this method itself never
    // reuses an earlier instance.
    return MembersInjectors.injectMembers(
        recipeDataStoreFactoryMembersInjector,
        new RecipeDataStoreFactory(
            contextProvider.get(), apiDataStoreProvider.get(), cacheDataStoreProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<RecipeDataStoreFactory> create(
      MembersInjector<RecipeDataStoreFactory> recipeDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetRecipeDataStore> apiDataStoreProvider,
      Provider<CacheRecipeDataStore> cacheDataStoreProvider) {
    return new RecipeDataStoreFactory_Factory(
        recipeDataStoreFactoryMembersInjector,
        contextProvider,
        apiDataStoreProvider,
        cacheDataStoreProvider);
  }
}
