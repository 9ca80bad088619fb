/*
 * Supplies the nested UserListMapper: get() fetches a UserEntityMapper from userMapperProvider,
 * builds the mapper with it, then applies the members injector and returns the same instance.
 * UserListMapper and its constructor are package-private, so this factory must sit in the same
 * package to call them.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTopEntityMapper_UserListMapper_Factory
    implements Factory<MainTalentTopEntityMapper.UserListMapper> {
  private final MembersInjector<MainTalentTopEntityMapper.UserListMapper> userListMapperMembersInjector;

  private final Provider<UserEntityMapper> userMapperProvider;

  public MainTalentTopEntityMapper_UserListMapper_Factory(
      MembersInjector<MainTalentTopEntityMapper.UserListMapper> userListMapperMembersInjector,
      Provider<UserEntityMapper> userMapperProvider) {
    assert userListMapperMembersInjector != null;
    this.userListMapperMembersInjector = userListMapperMembersInjector;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public MainTalentTopEntityMapper.UserListMapper get() {
    // No instance is cached, so each call constructs a new mapper and asks the provider again.
    return MembersInjectors.injectMembers(
        userListMapperMembersInjector,
        new MainTalentTopEntityMapper.UserListMapper(userMapperProvider.get()));
  }

  public static Factory<MainTalentTopEntityMapper.UserListMapper> create(
      MembersInjector<MainTalentTopEntityMapper.UserListMapper> userListMapperMembersInjector,
      Provider<UserEntityMapper> userMapperProvider) {
    return new MainTalentTopEntityMapper_UserListMapper_Factory(
        userListMapperMembersInjector, userMapperProvider);
  }
}
