/*
 * Hands out IStoreNet: each get() asks netProvider for a StoreRetrofitNetImpl, routes it through
 * module.provideStoreNet, and throws a NullPointerException if that call yields null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.net.api.service.StoreRetrofitNetImpl;
import com.caltarel.meishi.data.net.store.IStoreNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreNetFactory
    implements Factory<IStoreNet> {
  private final ApplicationModule module;
  private final Provider<StoreRetrofitNetImpl> netProvider;

  public ApplicationModule_ProvideStoreNetFactory(
      ApplicationModule module, Provider<StoreRetrofitNetImpl> netProvider) {
    assert module != null;
    this.module = module;
    assert netProvider != null;
    this.netProvider = netProvider;
  }

  @Override
  public IStoreNet get() {
    // Both calls are repeated on every get(); this factory holds no finished IStoreNet.
    return Preconditions.checkNotNull(
        module.provideStoreNet(netProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStoreNet> create(
      ApplicationModule module, Provider<StoreRetrofitNetImpl> netProvider) {
    return new ApplicationModule_ProvideStoreNetFactory(module, netProvider);
  }
}
