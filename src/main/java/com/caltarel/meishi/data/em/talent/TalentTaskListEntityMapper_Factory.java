/*
 * Dagger factory for TalentTaskListEntityMapper that keeps the item mapper provider and a members
 * injector. Each get() pulls a TalentTaskEntityMapper from the provider and passes it to the
 * package-private constructor. It returns the new list mapper after the members injector has
 * processed it. create forwards its arguments to the constructor unchanged.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskListEntityMapper_Factory implements Factory<TalentTaskListEntityMapper> {
  private final MembersInjector<TalentTaskListEntityMapper> talentTaskListEntityMapperMembersInjector;
  private final Provider<TalentTaskEntityMapper> listItemMapperProvider;

  public TalentTaskListEntityMapper_Factory(
      MembersInjector<TalentTaskListEntityMapper> talentTaskListEntityMapperMembersInjector,
      Provider<TalentTaskEntityMapper> listItemMapperProvider) {
    // These assertions run only when enabled, so normally a null argument is caught later, when
    // get() dereferences it.
    assert talentTaskListEntityMapperMembersInjector != null;
    this.talentTaskListEntityMapperMembersInjector = talentTaskListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public TalentTaskListEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentTaskListEntityMapperMembersInjector,
        new TalentTaskListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<TalentTaskListEntityMapper> create(
      MembersInjector<TalentTaskListEntityMapper> talentTaskListEntityMapperMembersInjector,
      Provider<TalentTaskEntityMapper> listItemMapperProvider) {
    return new TalentTaskListEntityMapper_Factory(
        talentTaskListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
