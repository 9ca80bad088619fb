/*
 * Assembles GeneralDataStoreFactory for injection. get() asks the Context, NetGeneralDataStore and
 * CacheGeneralDataStore providers once each, in that order, builds the factory from the results
 * and then applies the members injector before returning it. Each call therefore creates a new
 * GeneralDataStoreFactory, and, depending on the providers, possibly new stores as well.
 */
package com.caltarel.meishi.data.store.general;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralDataStoreFactory_Factory implements Factory<GeneralDataStoreFactory> {
  private final MembersInjector<GeneralDataStoreFactory> generalDataStoreFactoryMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NetGeneralDataStore> apiGeneralDataStoreProvider;

  private final Provider<CacheGeneralDataStore> cacheDataStoreProvider;

  public GeneralDataStoreFactory_Factory(
      MembersInjector<GeneralDataStoreFactory> generalDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetGeneralDataStore> apiGeneralDataStoreProvider,
      Provider<CacheGeneralDataStore> cacheDataStoreProvider) {
    // These assertions reject null providers only when assertions are enabled. Without them a null
    // slips through until get() dereferences it.
    assert generalDataStoreFactoryMembersInjector != null;
    this.generalDataStoreFactoryMembersInjector = generalDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiGeneralDataStoreProvider != null;
    this.apiGeneralDataStoreProvider = apiGeneralDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
  }

  @Override
  public GeneralDataStoreFactory get() {
    // The context, net store and cache store are fetched in constructor order. The injector sees
    // the object only after the superclass constructor has stored all three.
    return MembersInjectors.injectMembers(
        generalDataStoreFactoryMembersInjector,
        new GeneralDataStoreFactory(
            contextProvider.get(), apiGeneralDataStoreProvider.get(), cacheDataStoreProvider.get()));
  }

  /**
   * The argument order mirrors the constructor, and the distinct provider types keep the net and
   * cache stores from being swapped.
   */
  public static Factory<GeneralDataStoreFactory> create(
      MembersInjector<GeneralDataStoreFactory> generalDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetGeneralDataStore> apiGeneralDataStoreProvider,
      Provider<CacheGeneralDataStore> cacheDataStoreProvider) {
    return new GeneralDataStoreFactory_Factory(
        generalDataStoreFactoryMembersInjector,
        contextProvider,
        apiGeneralDataStoreProvider,
        cacheDataStoreProvider);
  }
}
