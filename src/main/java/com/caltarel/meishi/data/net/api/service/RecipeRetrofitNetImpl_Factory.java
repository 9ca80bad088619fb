/*
 * Dagger factory that supplies RecipeRetrofitNetImpl. It keeps a members injector and two
 * providers, one for the favorite database cache and one for the collect-sync preference. On each
 * get() call it asks both providers for a value, passes them to the constructor in that order, and
 * then runs member injection on the new object. Whether the providers return shared or fresh
 * objects depends on how they are bound elsewhere.
 */
package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.data.cache.recipe.CompatRecipeFavoriteDbCache;
import com.caltarel.meishi.data.utils.CollectSyncPreference;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeRetrofitNetImpl_Factory implements Factory<RecipeRetrofitNetImpl> {
  private final MembersInjector<RecipeRetrofitNetImpl> recipeRetrofitNetImplMembersInjector;
  private final Provider<CompatRecipeFavoriteDbCache> cacheProvider;
  private final Provider<CollectSyncPreference> collectSyncPreferenceProvider;

  public RecipeRetrofitNetImpl_Factory(
      MembersInjector<RecipeRetrofitNetImpl> recipeRetrofitNetImplMembersInjector, 
      Provider<CompatRecipeFavoriteDbCache> cacheProvider, 
      Provider<CollectSyncPreference> collectSyncPreferenceProvider) {    
    // These asserts only catch null arguments when assertions are enabled. Without them, a null
    // provider fails later, at its first use in get().
    assert recipeRetrofitNetImplMembersInjector != null;
    this.recipeRetrofitNetImplMembersInjector = recipeRetrofitNetImplMembersInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert collectSyncPreferenceProvider != null;
    this.collectSyncPreferenceProvider = collectSyncPreferenceProvider;
  }

  @Override
  public RecipeRetrofitNetImpl get() {
    // The constructor arguments are the cache first and then the preference. Member injection runs
    // only after the constructor returns, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        recipeRetrofitNetImplMembersInjector,
        new RecipeRetrofitNetImpl(cacheProvider.get(), collectSyncPreferenceProvider.get()));
  }

  /**
   * This static create is the entry point for building the factory and simply forwards its three
   * arguments to the constructor.
   */
  public static Factory<RecipeRetrofitNetImpl> create(
      MembersInjector<RecipeRetrofitNetImpl> recipeRetrofitNetImplMembersInjector, 
      Provider<CompatRecipeFavoriteDbCache> cacheProvider, 
      Provider<CollectSyncPreference> collectSyncPreferenceProvider) {    
    return new RecipeRetrofitNetImpl_Factory(
        recipeRetrofitNetImplMembersInjector, cacheProvider, collectSyncPreferenceProvider);
  }
  
}
