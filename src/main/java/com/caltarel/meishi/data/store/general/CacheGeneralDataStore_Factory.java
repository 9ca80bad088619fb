/*
 * Creates CacheGeneralDataStore objects for injection. get() takes an IGeneralCache from the
 * provider, calls the package-private constructor, then runs the members injector on the new store
 * and returns it. Being in the same package is what lets this class reach that constructor.
 */
package com.caltarel.meishi.data.store.general;

import com.caltarel.meishi.data.cache.general.IGeneralCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheGeneralDataStore_Factory implements Factory<CacheGeneralDataStore> {
  private final MembersInjector<CacheGeneralDataStore> cacheGeneralDataStoreMembersInjector;

  private final Provider<IGeneralCache> cacheProvider;

  public CacheGeneralDataStore_Factory(
      MembersInjector<CacheGeneralDataStore> cacheGeneralDataStoreMembersInjector,
      Provider<IGeneralCache> cacheProvider) {
    assert cacheGeneralDataStoreMembersInjector != null;
    this.cacheGeneralDataStoreMembersInjector = cacheGeneralDataStoreMembersInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheGeneralDataStore get() {
    // Each call yields a fresh store and a fresh lookup of the cache, and the injector always runs
    // after the constructor.
    return MembersInjectors.injectMembers(
        cacheGeneralDataStoreMembersInjector,
        new CacheGeneralDataStore(cacheProvider.get()));
  }

  public static Factory<CacheGeneralDataStore> create(
      MembersInjector<CacheGeneralDataStore> cacheGeneralDataStoreMembersInjector,
      Provider<IGeneralCache> cacheProvider) {
    return new CacheGeneralDataStore_Factory(cacheGeneralDataStoreMembersInjector, cacheProvider);
  }
}
