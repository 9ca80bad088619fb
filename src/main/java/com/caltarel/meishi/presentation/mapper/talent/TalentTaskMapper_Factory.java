/*
 * Dagger factory that makes a new TalentTaskMapper on each get call, passing it an ImageMapper
 * from the provider and then running the members injector. create wraps both arguments in a new
 * factory.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskMapper_Factory implements Factory<TalentTaskMapper> {
  private final MembersInjector<TalentTaskMapper> talentTaskMapperMembersInjector;
  private final Provider<ImageMapper> imageMapperProvider;

  public TalentTaskMapper_Factory(
      MembersInjector<TalentTaskMapper> talentTaskMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert talentTaskMapperMembersInjector != null;
    this.talentTaskMapperMembersInjector = talentTaskMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public TalentTaskMapper get() {
    // Nothing is cached, so each call yields a separate mapper with its own ImageMapper lookup.
    return MembersInjectors.injectMembers(
        talentTaskMapperMembersInjector, new TalentTaskMapper(imageMapperProvider.get()));
  }

  public static Factory<TalentTaskMapper> create(
      MembersInjector<TalentTaskMapper> talentTaskMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    return new TalentTaskMapper_Factory(talentTaskMapperMembersInjector, imageMapperProvider);
  }
}
