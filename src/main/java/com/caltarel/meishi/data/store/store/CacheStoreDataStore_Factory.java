/*
 * Creates CacheStoreDataStore objects. get() takes an IStoreCache from its provider, calls the
 * protected constructor, and runs the members injector on the result before returning it.
 */
package com.caltarel.meishi.data.store.store;

import com.caltarel.meishi.data.cache.store.IStoreCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheStoreDataStore_Factory implements Factory<CacheStoreDataStore> {
  private final MembersInjector<CacheStoreDataStore> cacheStoreDataStoreMembersInjector;

  private final Provider<IStoreCache> cacheProvider;

  public CacheStoreDataStore_Factory(
      MembersInjector<CacheStoreDataStore> cacheStoreDataStoreMembersInjector,
      Provider<IStoreCache> cacheProvider) {
    // These checks run only with assertions enabled. Otherwise a null argument is not noticed
    // until the first get().
    assert cacheStoreDataStoreMembersInjector != null;
    this.cacheStoreDataStoreMembersInjector = cacheStoreDataStoreMembersInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheStoreDataStore get() {
    // A new CacheStoreDataStore is built on every call; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        cacheStoreDataStoreMembersInjector, new CacheStoreDataStore(cacheProvider.get()));
  }

  public static Factory<CacheStoreDataStore> create(
      MembersInjector<CacheStoreDataStore> cacheStoreDataStoreMembersInjector,
      Provider<IStoreCache> cacheProvider) {
    return new CacheStoreDataStore_Factory(cacheStoreDataStoreMembersInjector, cacheProvider);
  }
}
