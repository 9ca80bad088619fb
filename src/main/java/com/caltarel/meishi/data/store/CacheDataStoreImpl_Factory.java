/*
 * Creates a CacheDataStoreImpl around a cache of type T taken from the provider. Each get() call
 * produces a new store, while the single provider passed to the constructor or to create is
 * reused.
 */
package com.caltarel.meishi.data.store;

import com.caltarel.meishi.data.cache.ICache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDataStoreImpl_Factory<T extends ICache> implements Factory<CacheDataStoreImpl<T>> {
  private final Provider<T> cacheProvider;

  public CacheDataStoreImpl_Factory(Provider<T> cacheProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheDataStoreImpl<T> get() {
    return new CacheDataStoreImpl<T>(cacheProvider.get());
  }

  public static <T extends ICache> Factory<CacheDataStoreImpl<T>> create(Provider<T> cacheProvider) {
    return new CacheDataStoreImpl_Factory<T>(cacheProvider);
  }
}
