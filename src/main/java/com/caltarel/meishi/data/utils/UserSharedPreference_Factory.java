package com.caltarel.meishi.data.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * description :
 * Factory used by Dagger to create instance with constructor dependencies.
 */
public final class UserSharedPreference_Factory implements Factory<UserSharedPreference> {
  /**
   * Supplies the mapper injection through the getUserEntityMapper setter.
   */
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<UserSharedPreference> userSharedPreferenceMembersInjector;

  /** Constructs a factory for UserSharedPreference. */
  public UserSharedPreference_Factory(MembersInjector<UserSharedPreference> userSharedPreferenceMembersInjector) {
    // Checked only when assertions are enabled.
    assert userSharedPreferenceMembersInjector != null;
    this.userSharedPreferenceMembersInjector = userSharedPreferenceMembersInjector;
  }

  /** Creates a new instance of UserSharedPreference. */
  @Override
  public UserSharedPreference get() {
    // A new instance per call; the static getInstance() instance is never returned here.
    return MembersInjectors.injectMembers(
        userSharedPreferenceMembersInjector, new UserSharedPreference());
  }

  /** Creates a new factory instance for UserSharedPreference. */
  public static Factory<UserSharedPreference> create(
      MembersInjector<UserSharedPreference> userSharedPreferenceMembersInjector) {
    return new UserSharedPreference_Factory(userSharedPreferenceMembersInjector);
  }
}
