/*
 * Builds UserDataStoreFactory objects. The constructor keeps a member injector and providers for
 * the context and for both user data stores. get() resolves each provider, constructs a new
 * factory from the three values, and runs the member injector over it before returning it.
 */
package com.caltarel.meishi.data.store.user;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<NetUserDataStore> apiDataStoreProvider;
  private final Provider<CacheUserDataStore> cacheUserDataStoreProvider;

  public UserDataStoreFactory_Factory(MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector, Provider<Context> contextProvider, Provider<NetUserDataStore> apiDataStoreProvider, Provider<CacheUserDataStore> cacheUserDataStoreProvider) {  
    // These asserts reject null arguments only when assertions are enabled; with them off, a null
    // provider fails later when get() calls it.
    assert userDataStoreFactoryMembersInjector != null;
    this.userDataStoreFactoryMembersInjector = userDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiDataStoreProvider != null;
    this.apiDataStoreProvider = apiDataStoreProvider;
    assert cacheUserDataStoreProvider != null;
    this.cacheUserDataStoreProvider = cacheUserDataStoreProvider;
  }

  @Override
  public UserDataStoreFactory get() {  
    // Provider order matches the constructor's parameters: context, then the network store, then
    // the cache store. A new object is built on each call, since nothing here keeps the result.
    return MembersInjectors.injectMembers(userDataStoreFactoryMembersInjector, new UserDataStoreFactory(contextProvider.get(), apiDataStoreProvider.get(), cacheUserDataStoreProvider.get()));
  }

  /**
   * Static creation method that forwards its arguments unchanged to the constructor.
   */
  public static Factory<UserDataStoreFactory> create(MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector, Provider<Context> contextProvider, Provider<NetUserDataStore> apiDataStoreProvider, Provider<CacheUserDataStore> cacheUserDataStoreProvider) {  
    return new UserDataStoreFactory_Factory(userDataStoreFactoryMembersInjector, contextProvider, apiDataStoreProvider, cacheUserDataStoreProvider);
  }
}
