/*
 * Dagger Factory that builds NetTalentDataStore: get() pulls an ITalentNet and an ITalentCache
 * from their providers, constructs the store, then runs the members injector on it and returns the
 * result.
 */
package com.caltarel.meishi.data.store.talent;

import com.caltarel.meishi.data.cache.talent.ITalentCache;
import com.caltarel.meishi.data.net.talent.ITalentNet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetTalentDataStore_Factory implements Factory<NetTalentDataStore> {
  /**
   * Applied after construction to fill injectable members; the constructor alone covers the two
   * dependencies.
   */
  private final MembersInjector<NetTalentDataStore> netTalentDataStoreMembersInjector;
  private final Provider<ITalentNet> serviceProvider;
  private final Provider<ITalentCache> cacheProvider;

  public NetTalentDataStore_Factory(
      MembersInjector<NetTalentDataStore> netTalentDataStoreMembersInjector,
      Provider<ITalentNet> serviceProvider,
      Provider<ITalentCache> cacheProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException once get() dereferences it.
    assert netTalentDataStoreMembersInjector != null;
    this.netTalentDataStoreMembersInjector = netTalentDataStoreMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NetTalentDataStore get() {
    return MembersInjectors.injectMembers(
        netTalentDataStoreMembersInjector,
        new NetTalentDataStore(serviceProvider.get(), cacheProvider.get()));
  }

  public static Factory<NetTalentDataStore> create(
      MembersInjector<NetTalentDataStore> netTalentDataStoreMembersInjector,
      Provider<ITalentNet> serviceProvider,
      Provider<ITalentCache> cacheProvider) {
    return new NetTalentDataStore_Factory(
        netTalentDataStoreMembersInjector, serviceProvider, cacheProvider);
  }
}
