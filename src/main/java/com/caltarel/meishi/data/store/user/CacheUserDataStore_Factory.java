/*
 * Dagger Factory for CacheUserDataStore: each get() takes an IUserCache from its provider,
 * constructs a new store and runs the members injector on it before returning it.
 */
package com.caltarel.meishi.data.store.user;

import com.caltarel.meishi.data.cache.user.IUserCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheUserDataStore_Factory implements Factory<CacheUserDataStore> {
  private final MembersInjector<CacheUserDataStore> cacheUserDataStoreMembersInjector;
  private final Provider<IUserCache> cacheProvider;

  public CacheUserDataStore_Factory(
      MembersInjector<CacheUserDataStore> cacheUserDataStoreMembersInjector,
      Provider<IUserCache> cacheProvider) {
    // Asserts guard against null only when assertions are enabled.
    assert cacheUserDataStoreMembersInjector != null;
    this.cacheUserDataStoreMembersInjector = cacheUserDataStoreMembersInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheUserDataStore get() {
    return MembersInjectors.injectMembers(
        cacheUserDataStoreMembersInjector, new CacheUserDataStore(cacheProvider.get()));
  }

  /**
   * Creates the factory without touching the provider; the cache is first requested in get().
   */
  public static Factory<CacheUserDataStore> create(
      MembersInjector<CacheUserDataStore> cacheUserDataStoreMembersInjector,
      Provider<IUserCache> cacheProvider) {
    return new CacheUserDataStore_Factory(cacheUserDataStoreMembersInjector, cacheProvider);
  }
}
