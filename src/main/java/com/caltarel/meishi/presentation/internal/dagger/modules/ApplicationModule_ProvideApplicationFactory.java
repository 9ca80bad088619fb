/*
 * Hands Dagger the Context that ApplicationModule.provideApplication returns. Each get calls that
 * method again, and a null result makes checkNotNull throw NullPointerException with the quoted
 * message, so injection stops there instead of passing null on.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies Context through ApplicationModule.provideApplication.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
