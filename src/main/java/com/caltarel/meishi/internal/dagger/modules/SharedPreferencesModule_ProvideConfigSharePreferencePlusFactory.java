/*
 * Adapts the module's provider method to Dagger's Factory interface: each get() call fetches a
 * Context from the injected provider, passes it to the module, and returns the result only if it
 * is non-null.
 */
package com.caltarel.meishi.internal.dagger.modules;

import android.content.Context;

import com.caltarel.meishi.sp.ConfigSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideConfigSharePreferencePlusFactory
    implements Factory<ConfigSharedPreferences> {
  private final SharedPreferencesModule module;
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideConfigSharePreferencePlusFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSharedPreferences get() {
    // A null result throws a NullPointerException carrying this message, so null never reaches the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideConfigSharePreferencePlus(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigSharedPreferences> create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideConfigSharePreferencePlusFactory(
        module, contextProvider);
  }
}
