/*
 * Constructs NetStoreDataStore for Dagger. It takes an IStoreNet and an IStoreCache from its
 * providers, calls the package-private constructor, and then applies member injection.
 */
package com.caltarel.meishi.data.store.store;

import com.caltarel.meishi.data.cache.store.IStoreCache;
import com.caltarel.meishi.data.net.store.IStoreNet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetStoreDataStore_Factory implements Factory<NetStoreDataStore> {
  private final MembersInjector<NetStoreDataStore> netStoreDataStoreMembersInjector;

  private final Provider<IStoreNet> serviceProvider;

  private final Provider<IStoreCache> cacheProvider;

  public NetStoreDataStore_Factory(
      MembersInjector<NetStoreDataStore> netStoreDataStoreMembersInjector,
      Provider<IStoreNet> serviceProvider,
      Provider<IStoreCache> cacheProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert netStoreDataStoreMembersInjector != null;
    this.netStoreDataStoreMembersInjector = netStoreDataStoreMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NetStoreDataStore get() {
    // The service is fetched before the cache, matching the constructor's parameter order. Each
    // call makes a fresh instance, so the @Singleton scope on the class is not enforced by this
    // method itself.
    return MembersInjectors.injectMembers(
        netStoreDataStoreMembersInjector,
        new NetStoreDataStore(serviceProvider.get(), cacheProvider.get()));
  }

  /**
   * Does the same as the constructor, exposed as a static method that returns a Factory.
   */
  public static Factory<NetStoreDataStore> create(
      MembersInjector<NetStoreDataStore> netStoreDataStoreMembersInjector,
      Provider<IStoreNet> serviceProvider,
      Provider<IStoreCache> cacheProvider) {
    return new NetStoreDataStore_Factory(
        netStoreDataStoreMembersInjector, serviceProvider, cacheProvider);
  }
}
