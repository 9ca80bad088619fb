/*
 * Builds TalentUserListEntityMapper instances for Dagger. Each get() call asks the provider for a
 * UserEntityMapper and passes it to the mapper's constructor, then runs the members injector on
 * the new object before returning it.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentUserListEntityMapper_Factory implements Factory<TalentUserListEntityMapper> {
  private final MembersInjector<TalentUserListEntityMapper> talentUserListEntityMapperMembersInjector;
  private final Provider<UserEntityMapper> mapperProvider;

  public TalentUserListEntityMapper_Factory(
      MembersInjector<TalentUserListEntityMapper> talentUserListEntityMapperMembersInjector,
      Provider<UserEntityMapper> mapperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later inside get().
    assert talentUserListEntityMapperMembersInjector != null;
    this.talentUserListEntityMapperMembersInjector = talentUserListEntityMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TalentUserListEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentUserListEntityMapperMembersInjector,
        new TalentUserListEntityMapper(mapperProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory; nothing is built until get()
   * is called.
   */
  public static Factory<TalentUserListEntityMapper> create(
      MembersInjector<TalentUserListEntityMapper> talentUserListEntityMapperMembersInjector,
      Provider<UserEntityMapper> mapperProvider) {
    return new TalentUserListEntityMapper_Factory(
        talentUserListEntityMapperMembersInjector, mapperProvider);
  }
}
