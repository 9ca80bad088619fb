/*
 * Supplies RecommendGroupMapper instances, each built around a BannerEntityMapper taken from
 * mapperProvider. get() constructs the mapper, passes it through the members injector and returns
 * that same object. No instance is kept, so repeated get() calls give distinct mappers.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_RecommendGroupMapper_Factory
    implements Factory<MainRecommendEntityMapper.RecommendGroupMapper> {
  private final MembersInjector<MainRecommendEntityMapper.RecommendGroupMapper>
      recommendGroupMapperMembersInjector;

  private final Provider<BannerEntityMapper> mapperProvider;

  public MainRecommendEntityMapper_RecommendGroupMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.RecommendGroupMapper>
          recommendGroupMapperMembersInjector,
      Provider<BannerEntityMapper> mapperProvider) {
    assert recommendGroupMapperMembersInjector != null;
    this.recommendGroupMapperMembersInjector = recommendGroupMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendEntityMapper.RecommendGroupMapper get() {
    // mapperProvider.get() runs on every call, so each new group mapper receives whatever banner
    // mapper that provider returns at that moment.
    return MembersInjectors.injectMembers(
        recommendGroupMapperMembersInjector,
        new MainRecommendEntityMapper.RecommendGroupMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendEntityMapper.RecommendGroupMapper> create(
      MembersInjector<MainRecommendEntityMapper.RecommendGroupMapper>
          recommendGroupMapperMembersInjector,
      Provider<BannerEntityMapper> mapperProvider) {
    return new MainRecommendEntityMapper_RecommendGroupMapper_Factory(
        recommendGroupMapperMembersInjector, mapperProvider);
  }
}
