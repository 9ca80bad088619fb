/*
 * Builds UserControl.UserSharedPreferences instances for dependency injection. Each get call asks
 * the context provider for a Context and builds the store with it. It then runs the members
 * injector on the new instance and returns it.
 */
package com.caltarel.meishi.data.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * description :
 * Factory used by Dagger to create instance with constructor dependencies.
 */
public final class UserControl_UserSharedPreferences_Factory implements Factory<UserControl.UserSharedPreferences> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<UserControl.UserSharedPreferences> userSharedPreferencesMembersInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<Context> contextProvider;

  /** Constructs a factory for UserControl.UserSharedPreferences. */
  public UserControl_UserSharedPreferences_Factory(
      MembersInjector<UserControl.UserSharedPreferences> userSharedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    // Both dependencies must be non-null. The asserts only run when Java assertions are enabled;
    // without them a null shows up later, in get or create.
    assert userSharedPreferencesMembersInjector != null;
    this.userSharedPreferencesMembersInjector = userSharedPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /** Creates a new instance of UserControl.UserSharedPreferences. */
  @Override
  public UserControl.UserSharedPreferences get() {
    // Members are injected only after the constructor has finished, so the preference file is
    // already opened with the context. The instance that injectMembers returns is the one get
    // hands back.
    return MembersInjectors.injectMembers(
        userSharedPreferencesMembersInjector,
        new UserControl.UserSharedPreferences(contextProvider.get()));
  }

  /** Creates a new factory instance for UserControl.UserSharedPreferences. */
  public static Factory<UserControl.UserSharedPreferences> create(
      MembersInjector<UserControl.UserSharedPreferences> userSharedPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new UserControl_UserSharedPreferences_Factory(
        userSharedPreferencesMembersInjector, contextProvider);
  }
}
