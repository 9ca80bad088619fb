/*
 * Hands out IGeneralNet. Each get() asks netProvider for a GeneralRetrofitNetImpl, routes it
 * through module.provideGeneralNet, and throws a NullPointerException if that call returns null.
 * The static create method builds the factory from a module and a provider.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.net.api.service.GeneralRetrofitNetImpl;
import com.caltarel.meishi.data.net.general.IGeneralNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGeneralNetFactory
    implements Factory<IGeneralNet> {
  private final ApplicationModule module;
  private final Provider<GeneralRetrofitNetImpl> netProvider;

  public ApplicationModule_ProvideGeneralNetFactory(
      ApplicationModule module, Provider<GeneralRetrofitNetImpl> netProvider) {
    assert module != null;
    this.module = module;
    assert netProvider != null;
    this.netProvider = netProvider;
  }

  @Override
  public IGeneralNet get() {
    // No instance is kept between calls, so every get() returns whatever the provider and the
    // module yield at that moment.
    return Preconditions.checkNotNull(
        module.provideGeneralNet(netProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGeneralNet> create(
      ApplicationModule module, Provider<GeneralRetrofitNetImpl> netProvider) {
    return new ApplicationModule_ProvideGeneralNetFactory(module, netProvider);
  }
}
