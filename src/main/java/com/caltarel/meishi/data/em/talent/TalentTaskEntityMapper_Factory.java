/*
 * Dagger factory for TalentTaskEntityMapper. It stores the image mapper provider and a members
 * injector. Each get() builds a new mapper from a fresh provider value and runs the members
 * injector on it before returning it. The static create method just forwards its two arguments to
 * the constructor.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskEntityMapper_Factory implements Factory<TalentTaskEntityMapper> {
  private final MembersInjector<TalentTaskEntityMapper> talentTaskEntityMapperMembersInjector;
  private final Provider<ImageEntityMapper> imageMapperProvider;

  public TalentTaskEntityMapper_Factory(
      MembersInjector<TalentTaskEntityMapper> talentTaskEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    // Checked only when assertions are enabled at runtime.
    assert talentTaskEntityMapperMembersInjector != null;
    this.talentTaskEntityMapperMembersInjector = talentTaskEntityMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  /**
   * Calls the package-private constructor, which works because this factory is in the same
   * package; no instance is kept between calls.
   */
  @Override
  public TalentTaskEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentTaskEntityMapperMembersInjector,
        new TalentTaskEntityMapper(imageMapperProvider.get()));
  }

  public static Factory<TalentTaskEntityMapper> create(
      MembersInjector<TalentTaskEntityMapper> talentTaskEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new TalentTaskEntityMapper_Factory(
        talentTaskEntityMapperMembersInjector, imageMapperProvider);
  }
}
