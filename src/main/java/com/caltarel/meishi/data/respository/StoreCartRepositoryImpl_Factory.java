/*
 * Builds StoreCartRepositoryImpl for dependency injection in two steps. It first calls the
 * constructor with a StoreDataStoreFactory and a CartEntityMapper taken from their providers. It
 * then passes the new object to the members injector so its thread executor gets set. Each call to
 * get asks the providers again and creates a new instance.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.store.CartEntityMapper;
import com.caltarel.meishi.data.store.store.StoreDataStoreFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCartRepositoryImpl_Factory implements Factory<StoreCartRepositoryImpl> {

  private final MembersInjector<StoreCartRepositoryImpl> storeCartRepositoryImplMembersInjector;

  private final Provider<StoreDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<CartEntityMapper> shopCartEntityMapperProvider;

  public StoreCartRepositoryImpl_Factory(
      MembersInjector<StoreCartRepositoryImpl> storeCartRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<CartEntityMapper> shopCartEntityMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, on the first call to get.
    assert storeCartRepositoryImplMembersInjector != null;
    this.storeCartRepositoryImplMembersInjector = storeCartRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert shopCartEntityMapperProvider != null;
    this.shopCartEntityMapperProvider = shopCartEntityMapperProvider;
  }

  @Override
  public StoreCartRepositoryImpl get() {
    // The constructor must finish before member injection, because injectMembers needs a non-null
    // instance to call provideThreadExecutor on.
    return MembersInjectors.injectMembers(
        storeCartRepositoryImplMembersInjector,
        new StoreCartRepositoryImpl(
            dataStoreFactoryProvider.get(), shopCartEntityMapperProvider.get()));
  }

  /**
   * Static entry point that wires the three providers into a factory; no repository is created
   * until get is called.
   */
  public static Factory<StoreCartRepositoryImpl> create(
      MembersInjector<StoreCartRepositoryImpl> storeCartRepositoryImplMembersInjector,
      Provider<StoreDataStoreFactory> dataStoreFactoryProvider,
      Provider<CartEntityMapper> shopCartEntityMapperProvider) {
    return new StoreCartRepositoryImpl_Factory(
        storeCartRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        shopCartEntityMapperProvider);
  }
}
