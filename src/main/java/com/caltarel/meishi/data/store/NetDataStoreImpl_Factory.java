/*
 * Supplies NetDataStoreImpl objects typed by a network interface R and a cache C. Each get()
 * fetches one service and one cache from the providers and wraps them in a new store, passing the
 * service first.
 */
package com.caltarel.meishi.data.store;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.net.INet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetDataStoreImpl_Factory<R extends INet, C extends ICache> implements Factory<NetDataStoreImpl<R, C>> {
  private final Provider<R> serviceProvider;

  private final Provider<C> cacheProvider;

  /**
   * These assertions guard against null providers only when assertions are enabled at runtime.
   */
  public NetDataStoreImpl_Factory(Provider<R> serviceProvider, Provider<C> cacheProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NetDataStoreImpl<R, C> get() {
    return new NetDataStoreImpl<R, C>(serviceProvider.get(), cacheProvider.get());
  }

  public static <R extends INet, C extends ICache> Factory<NetDataStoreImpl<R, C>> create(
      Provider<R> serviceProvider,
      Provider<C> cacheProvider) {
    return new NetDataStoreImpl_Factory<R, C>(serviceProvider, cacheProvider);
  }
}
