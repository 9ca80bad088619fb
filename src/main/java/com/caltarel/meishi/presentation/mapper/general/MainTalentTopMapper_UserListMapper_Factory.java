/*
 * Supplies MainTalentTopMapper.UserListMapper instances. Each one is built from a UserMapper taken
 * from userMapperProvider when get() is called, then passed through the members injector. Living
 * in the same package lets the factory reach the nested class's package-private constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTalentTopMapper_UserListMapper_Factory implements Factory<MainTalentTopMapper.UserListMapper> {
  private final MembersInjector<MainTalentTopMapper.UserListMapper> userListMapperMembersInjector;
  private final Provider<UserMapper> userMapperProvider;

  /**
   * Null arguments are rejected only when assertions are enabled.
   */
  public MainTalentTopMapper_UserListMapper_Factory(MembersInjector<MainTalentTopMapper.UserListMapper> userListMapperMembersInjector, Provider<UserMapper> userMapperProvider) {  
    assert userListMapperMembersInjector != null;
        this.userListMapperMembersInjector = userListMapperMembersInjector;
    assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
  }

  @Override
  public MainTalentTopMapper.UserListMapper get() {  
    // Construction precedes injection, and the factory caches nothing, so each call returns a
    // distinct UserListMapper.
    return MembersInjectors.injectMembers(userListMapperMembersInjector, new MainTalentTopMapper.UserListMapper(userMapperProvider.get()));
  }

  public static Factory<MainTalentTopMapper.UserListMapper> create(MembersInjector<MainTalentTopMapper.UserListMapper> userListMapperMembersInjector, Provider<UserMapper> userMapperProvider) {  
    return new MainTalentTopMapper_UserListMapper_Factory(userListMapperMembersInjector, userMapperProvider);
  }
}
