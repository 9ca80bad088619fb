/*
 * Each get() calls ServiceModule.provideService() and returns its result, throwing
 * NullPointerException instead of returning null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies Service through ServiceModule.provideService.
 */
public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Service get() {
    // Nothing is cached, so each get() repeats the module call.
    return Preconditions.checkNotNull(
        module.provideService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Service> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }
}
