/*
 * Gives a UserSharedPreference its UserEntityMapper after construction, by calling the instance's
 * injected setter with a value taken from the provider.
 */
package com.caltarel.meishi.data.utils;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * description :
 * MembersInjector is automatically generated from UserSharedPreference by Dagger.
 */
public final class UserSharedPreference_MembersInjector implements MembersInjector<UserSharedPreference> {
  @SuppressWarnings("NullableProblems")
  private final Provider<UserEntityMapper> userEntityMapperProvider;

  /** Constructs a MembersInjector for UserSharedPreference. */
  public UserSharedPreference_MembersInjector(Provider<UserEntityMapper> userEntityMapperProvider) {
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  /** Creates a MembersInjector for UserSharedPreference. */
  public static MembersInjector<UserSharedPreference> create(
      Provider<UserEntityMapper> userEntityMapperProvider) {
    return new UserSharedPreference_MembersInjector(userEntityMapperProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before the provider is asked, so no
   * mapper is fetched for it. Each call asks the provider again for the mapper it passes in.
   */
  @Override
  public void injectMembers(UserSharedPreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.getUserEntityMapper(userEntityMapperProvider.get());
  }
}
