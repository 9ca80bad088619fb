/*
 * Builds NetUserDataStore instances for the dependency graph. The constructor keeps a member
 * injector and providers for the service, cache and executor. Each get() call pulls fresh values
 * from those providers, constructs the store, and then passes it through the member injector
 * before returning it.
 */
package com.caltarel.meishi.data.store.user;

import com.caltarel.meishi.data.cache.user.IUserCache;
import com.caltarel.meishi.data.net.user.IUserNet;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetUserDataStore_Factory implements Factory<NetUserDataStore> {
  private final MembersInjector<NetUserDataStore> netUserDataStoreMembersInjector;
  private final Provider<IUserNet> serviceProvider;
  private final Provider<IUserCache> cacheProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public NetUserDataStore_Factory(MembersInjector<NetUserDataStore> netUserDataStoreMembersInjector, Provider<IUserNet> serviceProvider, Provider<IUserCache> cacheProvider, Provider<ThreadExecutor> executorProvider) {  
    // These null checks run only when the JVM has assertions enabled; with them off, a null
    // provider fails only when get() calls it.
    assert netUserDataStoreMembersInjector != null;
    this.netUserDataStoreMembersInjector = netUserDataStoreMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public NetUserDataStore get() {  
    // A new instance is built on every call, because this factory keeps no reference to what it
    // returns.
    return MembersInjectors.injectMembers(netUserDataStoreMembersInjector, new NetUserDataStore(serviceProvider.get(), cacheProvider.get(), executorProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<NetUserDataStore> create(MembersInjector<NetUserDataStore> netUserDataStoreMembersInjector, Provider<IUserNet> serviceProvider, Provider<IUserCache> cacheProvider, Provider<ThreadExecutor> executorProvider) {  
    return new NetUserDataStore_Factory(netUserDataStoreMembersInjector, serviceProvider, cacheProvider, executorProvider);
  }
}
