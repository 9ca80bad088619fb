package com.caltarel.meishi.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * description :
 * Factory used by Dagger to create instance with constructor dependencies.
 */
public final class UserControl_Factory implements Factory<UserControl> {
  /**
   * Each get() asks the provider again, so the provider's scope decides whether UserControl
   * instances share preferences.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<UserControl.UserSharedPreferences> userSharedPreferencesProvider;

  /** Constructs a factory for UserControl. */
  public UserControl_Factory(Provider<UserControl.UserSharedPreferences> userSharedPreferencesProvider) {
    // Assertions only; a null provider is caught at get(), not here, when assertions are off.
    assert userSharedPreferencesProvider != null;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /** Creates a new instance of UserControl. */
  @Override
  public UserControl get() {
    // Builds a fresh UserControl per call and never touches the static instance from
    // getInstance().
    return new UserControl(userSharedPreferencesProvider.get());
  }

  /** Creates a new factory instance for UserControl. */
  public static Factory<UserControl> create(
      Provider<UserControl.UserSharedPreferences> userSharedPreferencesProvider) {
    return new UserControl_Factory(userSharedPreferencesProvider);
  }
}
