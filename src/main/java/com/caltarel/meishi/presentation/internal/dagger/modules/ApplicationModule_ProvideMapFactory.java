/*
 * Resolves IMap by taking a BaiduMapImpl from mapProvider and passing it through
 * module.provideMap; a null from that method becomes a NullPointerException with the message
 * below. Both create and the public constructor need a module and a provider, and neither builds
 * the map object up front.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.utils.map.BaiduMapImpl;
import com.caltarel.meishi.data.utils.map.IMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMapFactory implements Factory<IMap> {
  private final ApplicationModule module;
  private final Provider<BaiduMapImpl> mapProvider;

  public ApplicationModule_ProvideMapFactory(
      ApplicationModule module, Provider<BaiduMapImpl> mapProvider) {
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public IMap get() {
    return Preconditions.checkNotNull(
        module.provideMap(mapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMap> create(
      ApplicationModule module, Provider<BaiduMapImpl> mapProvider) {
    return new ApplicationModule_ProvideMapFactory(module, mapProvider);
  }
}
