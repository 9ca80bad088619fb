/*
 * Dagger factory that creates a TalentTaskListMapper on each get call from a TalentTaskMapper
 * provider, then runs the members injector on it. create is the static way to build the factory.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskListMapper_Factory implements Factory<TalentTaskListMapper> {
  private final MembersInjector<TalentTaskListMapper> talentTaskListMapperMembersInjector;
  private final Provider<TalentTaskMapper> listItemMapperProvider;

  public TalentTaskListMapper_Factory(
      MembersInjector<TalentTaskListMapper> talentTaskListMapperMembersInjector,
      Provider<TalentTaskMapper> listItemMapperProvider) {
    // These null checks fire only when assertions are enabled.
    assert talentTaskListMapperMembersInjector != null;
    this.talentTaskListMapperMembersInjector = talentTaskListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public TalentTaskListMapper get() {
    // The provider is asked once per call, so each new list mapper gets whatever TalentTaskMapper
    // the provider hands out.
    return MembersInjectors.injectMembers(
        talentTaskListMapperMembersInjector,
        new TalentTaskListMapper(listItemMapperProvider.get()));
  }

  public static Factory<TalentTaskListMapper> create(
      MembersInjector<TalentTaskListMapper> talentTaskListMapperMembersInjector,
      Provider<TalentTaskMapper> listItemMapperProvider) {
    return new TalentTaskListMapper_Factory(
        talentTaskListMapperMembersInjector, listItemMapperProvider);
  }
}
