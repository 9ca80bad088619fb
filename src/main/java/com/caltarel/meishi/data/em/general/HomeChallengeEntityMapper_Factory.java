/*
 * Builds HomeChallengeEntityMapper instances for Dagger. The factory holds one Provider for each
 * constructor dependency and a MembersInjector. Each get() takes a value from every provider,
 * passes them to the constructor, and runs member injection on the new object before returning it.
 * The static create method is the entry point that wires the providers in.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.talent.RankEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeChallengeEntityMapper_Factory
    implements Factory<HomeChallengeEntityMapper> {
  /**
   * Applied after construction so injected fields or methods on the mapper are filled; the
   * constructor call alone does not do this.
   */
  private final MembersInjector<HomeChallengeEntityMapper>
      homeChallengeEntityMapperMembersInjector;

  /**
   * Supplies the first constructor argument; the nested mapper type is used under its name as
   * written.
   */
  private final Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper> chidlEntityMapperProvider;

  private final Provider<BannerEntityMapper> bannerEntityMapperProvider;

  private final Provider<DynamicEntityMapper> dynamicEntityMapperProvider;

  private final Provider<TalentTaskEntityMapper> tagEntityMapperProvider;

  private final Provider<RankEntityMapper> rankEntityMapperProvider;

  /**
   * Each dependency is stored after an assert. The asserts run only when the JVM has assertions
   * enabled, so with them off a null argument is kept and fails later inside get().
   */
  public HomeChallengeEntityMapper_Factory(
      MembersInjector<HomeChallengeEntityMapper> homeChallengeEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper> chidlEntityMapperProvider,
      Provider<BannerEntityMapper> bannerEntityMapperProvider,
      Provider<DynamicEntityMapper> dynamicEntityMapperProvider,
      Provider<TalentTaskEntityMapper> tagEntityMapperProvider,
      Provider<RankEntityMapper> rankEntityMapperProvider) {
    assert homeChallengeEntityMapperMembersInjector != null;
    this.homeChallengeEntityMapperMembersInjector =
        homeChallengeEntityMapperMembersInjector;
    assert chidlEntityMapperProvider != null;
    this.chidlEntityMapperProvider = chidlEntityMapperProvider;
    assert bannerEntityMapperProvider != null;
    this.bannerEntityMapperProvider = bannerEntityMapperProvider;
    assert dynamicEntityMapperProvider != null;
    this.dynamicEntityMapperProvider = dynamicEntityMapperProvider;
    assert tagEntityMapperProvider != null;
    this.tagEntityMapperProvider = tagEntityMapperProvider;
    assert rankEntityMapperProvider != null;
    this.rankEntityMapperProvider = rankEntityMapperProvider;
  }

  @Override
  public HomeChallengeEntityMapper get() {
    // The argument order matches the HomeChallengeEntityMapper constructor: hall-of-fame child,
    // banner, dynamic, talent task, rank. Every call asks each provider again, so whether the
    // sub-mappers are shared depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        homeChallengeEntityMapperMembersInjector,
        new HomeChallengeEntityMapper(
            chidlEntityMapperProvider.get(),
            bannerEntityMapperProvider.get(),
            dynamicEntityMapperProvider.get(),
            tagEntityMapperProvider.get(),
            rankEntityMapperProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor and adds no caching, so
   * each call yields a separate factory.
   */
  public static Factory<HomeChallengeEntityMapper> create(
      MembersInjector<HomeChallengeEntityMapper> homeChallengeEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper> chidlEntityMapperProvider,
      Provider<BannerEntityMapper> bannerEntityMapperProvider,
      Provider<DynamicEntityMapper> dynamicEntityMapperProvider,
      Provider<TalentTaskEntityMapper> tagEntityMapperProvider,
      Provider<RankEntityMapper> rankEntityMapperProvider) {
    return new HomeChallengeEntityMapper_Factory(
        homeChallengeEntityMapperMembersInjector,
        chidlEntityMapperProvider,
        bannerEntityMapperProvider,
        dynamicEntityMapperProvider,
        tagEntityMapperProvider,
        rankEntityMapperProvider);
  }
}
