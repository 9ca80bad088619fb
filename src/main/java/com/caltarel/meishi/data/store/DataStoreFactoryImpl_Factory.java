/*
 * Builds a DataStoreFactoryImpl for a store type D from a Context provider and a single store
 * provider.
 */
package com.caltarel.meishi.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreFactoryImpl_Factory<D extends IDataStore> implements Factory<DataStoreFactoryImpl<D>> {
  private final Provider<Context> contextProvider;

  private final Provider<D> apiDataStoreAndCacheDataStoreProvider;

  public DataStoreFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<D> apiDataStoreAndCacheDataStoreProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiDataStoreAndCacheDataStoreProvider != null;
    this.apiDataStoreAndCacheDataStoreProvider = apiDataStoreAndCacheDataStoreProvider;
  }

  @Override
  public DataStoreFactoryImpl<D> get() {
    // The one store provider is asked twice, in argument order. The first result becomes the net
    // store and the second the cache store, so the two are distinct objects only if that provider
    // returns a new instance on each call.
    return new DataStoreFactoryImpl<D>(
        contextProvider.get(),
        apiDataStoreAndCacheDataStoreProvider.get(),
        apiDataStoreAndCacheDataStoreProvider.get());
  }

  public static <D extends IDataStore> Factory<DataStoreFactoryImpl<D>> create(
      Provider<Context> contextProvider,
      Provider<D> apiDataStoreAndCacheDataStoreProvider) {
    return new DataStoreFactoryImpl_Factory<D>(contextProvider, apiDataStoreAndCacheDataStoreProvider);
  }
}
