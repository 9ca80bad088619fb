/*
 * Creates StoreDataStoreFactory for Dagger. get() pulls a Context, a NetStoreDataStore and a
 * CacheStoreDataStore from providers and builds the factory with them. It then runs member
 * injection on the result before returning it.
 */
package com.caltarel.meishi.data.store.store;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreDataStoreFactory_Factory implements Factory<StoreDataStoreFactory> {
  /**
   * Applied after construction, so injected members see an object whose constructor has already
   * passed both stores to the parent.
   */
  private final MembersInjector<StoreDataStoreFactory> storeDataStoreFactoryMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NetStoreDataStore> apiDataStoreProvider;

  private final Provider<CacheStoreDataStore> cacheStoreProvider;

  public StoreDataStoreFactory_Factory(
      MembersInjector<StoreDataStoreFactory> storeDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetStoreDataStore> apiDataStoreProvider,
      Provider<CacheStoreDataStore> cacheStoreProvider) {
    // The asserts catch null providers only when assertions are enabled. Otherwise the failure
    // shows up later as a NullPointerException in get().
    assert storeDataStoreFactoryMembersInjector != null;
    this.storeDataStoreFactoryMembersInjector = storeDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiDataStoreProvider != null;
    this.apiDataStoreProvider = apiDataStoreProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public StoreDataStoreFactory get() {
    // Providers are called in the constructor's order: context, network store, cache store. A new
    // StoreDataStoreFactory is built on every call.
    return MembersInjectors.injectMembers(
        storeDataStoreFactoryMembersInjector,
        new StoreDataStoreFactory(
            contextProvider.get(), apiDataStoreProvider.get(), cacheStoreProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<StoreDataStoreFactory> create(
      MembersInjector<StoreDataStoreFactory> storeDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetStoreDataStore> apiDataStoreProvider,
      Provider<CacheStoreDataStore> cacheStoreProvider) {
    return new StoreDataStoreFactory_Factory(
        storeDataStoreFactoryMembersInjector,
        contextProvider,
        apiDataStoreProvider,
        cacheStoreProvider);
  }
}
