/*
 * Dagger Factory for TalentDataStoreFactory: get() resolves a Context and a NetTalentDataStore
 * from their providers, constructs the factory object and then applies the members injector before
 * returning it.
 */
package com.caltarel.meishi.data.store.talent;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentDataStoreFactory_Factory implements Factory<TalentDataStoreFactory> {
  private final MembersInjector<TalentDataStoreFactory> talentDataStoreFactoryMembersInjector;
  private final Provider<Context> contextProvider;
  /**
   * Whether the built object gets a shared NetTalentDataStore depends on the provider passed in,
   * since get() asks it afresh on each call.
   */
  private final Provider<NetTalentDataStore> apiDataStoreProvider;

  public TalentDataStoreFactory_Factory(
      MembersInjector<TalentDataStoreFactory> talentDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetTalentDataStore> apiDataStoreProvider) {
    // Null checks are asserts, so they take effect only with assertions enabled.
    assert talentDataStoreFactoryMembersInjector != null;
    this.talentDataStoreFactoryMembersInjector = talentDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiDataStoreProvider != null;
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public TalentDataStoreFactory get() {
    return MembersInjectors.injectMembers(
        talentDataStoreFactoryMembersInjector,
        new TalentDataStoreFactory(contextProvider.get(), apiDataStoreProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments; no provider is queried until get().
   */
  public static Factory<TalentDataStoreFactory> create(
      MembersInjector<TalentDataStoreFactory> talentDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<NetTalentDataStore> apiDataStoreProvider) {
    return new TalentDataStoreFactory_Factory(
        talentDataStoreFactoryMembersInjector, contextProvider, apiDataStoreProvider);
  }
}
