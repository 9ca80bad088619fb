/*
 * Dagger factory for ConfigSharedPreferences. Each get() builds a new instance with a context from
 * the provider, runs the members injector over it and returns it; create() is the static way to
 * wire both dependencies.
 */
package com.caltarel.meishi.sp;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigSharedPreferences_Factory implements Factory<ConfigSharedPreferences> {
  private final MembersInjector<ConfigSharedPreferences> configSharedPreferencesMembersInjector;

  private final Provider<Context> contextProvider;

  public ConfigSharedPreferences_Factory(
      MembersInjector<ConfigSharedPreferences> configSharedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled at runtime; otherwise the
    // arguments are stored without any check.
    assert configSharedPreferencesMembersInjector != null;
    this.configSharedPreferencesMembersInjector = configSharedPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSharedPreferences get() {
    // Holds no cached instance, so each call returns a freshly built object.
    return MembersInjectors.injectMembers(
        configSharedPreferencesMembersInjector,
        new ConfigSharedPreferences(contextProvider.get()));
  }

  public static Factory<ConfigSharedPreferences> create(
      MembersInjector<ConfigSharedPreferences> configSharedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new ConfigSharedPreferences_Factory(
        configSharedPreferencesMembersInjector, contextProvider);
  }
}
