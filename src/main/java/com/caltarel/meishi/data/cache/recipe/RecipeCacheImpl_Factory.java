/*
 * Supplies RecipeCacheImpl instances for dependency injection from three providers: the favorites
 * database cache, the disk cache and the Context.
 */
package com.caltarel.meishi.data.cache.recipe;

import android.content.Context;

import com.caltarel.meishi.data.cache.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeCacheImpl_Factory implements Factory<RecipeCacheImpl> {
  private final Provider<CompatRecipeFavoriteDbCache> dbCollectCacheProvider;
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<Context> contextProvider;

  public RecipeCacheImpl_Factory(
      Provider<CompatRecipeFavoriteDbCache> dbCollectCacheProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert dbCollectCacheProvider != null;
    this.dbCollectCacheProvider = dbCollectCacheProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipeCacheImpl get() {
    // Each call builds a new RecipeCacheImpl and takes a value from every provider; whether those
    // values are shared depends on the providers.
    return new RecipeCacheImpl(
        dbCollectCacheProvider.get(), diskCacheProvider.get(), contextProvider.get());
  }

  public static Factory<RecipeCacheImpl> create(
      Provider<CompatRecipeFavoriteDbCache> dbCollectCacheProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Context> contextProvider) {
    return new RecipeCacheImpl_Factory(dbCollectCacheProvider, diskCacheProvider, contextProvider);
  }
}
