/*
 * Builds TalentUserListMapper instances for Dagger. The constructor stores a members injector and
 * a UserMapper provider. Each get() call constructs a fresh mapper with a UserMapper pulled from
 * that provider, then runs member injection on it before returning it.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentUserListMapper_Factory implements Factory<TalentUserListMapper> {
  private final MembersInjector<TalentUserListMapper> talentUserListMapperMembersInjector;
  private final Provider<UserMapper> listItemMapperProvider;

  public TalentUserListMapper_Factory(MembersInjector<TalentUserListMapper> talentUserListMapperMembersInjector, Provider<UserMapper> listItemMapperProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert talentUserListMapperMembersInjector != null;
    this.talentUserListMapperMembersInjector = talentUserListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public TalentUserListMapper get() {
    return MembersInjectors.injectMembers(talentUserListMapperMembersInjector, new TalentUserListMapper(listItemMapperProvider.get()));
  }

  /**
   * Static entry point that wraps the two inputs in a new factory and adds no caching of its own.
   */
  public static Factory<TalentUserListMapper> create(MembersInjector<TalentUserListMapper> talentUserListMapperMembersInjector, Provider<UserMapper> listItemMapperProvider) {
    return new TalentUserListMapper_Factory(talentUserListMapperMembersInjector, listItemMapperProvider);  
  }
}
