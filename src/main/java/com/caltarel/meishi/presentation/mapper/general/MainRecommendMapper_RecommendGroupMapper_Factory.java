/*
 * Produces MainRecommendMapper.RecommendGroupMapper instances from a single BannerMapper, which is
 * fetched from mapperProvider on each get() and passed to the constructor. The new mapper then
 * goes through the members injector and is returned. create() and the constructor only store the
 * two collaborators.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendGroupMapper_Factory implements Factory<MainRecommendMapper.RecommendGroupMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperMembersInjector;
  /**
   * Named mapperProvider but typed to BannerMapper, the group mapper's only constructor
   * dependency.
   */
  private final Provider<BannerMapper> mapperProvider;

  public MainRecommendMapper_RecommendGroupMapper_Factory(MembersInjector<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperMembersInjector, Provider<BannerMapper> mapperProvider) {  
    assert recommendGroupMapperMembersInjector != null;
        this.recommendGroupMapperMembersInjector = recommendGroupMapperMembersInjector;
    assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendGroupMapper get() {  
    // Each call constructs a fresh group mapper, and the factory holds no instance between calls.
    return MembersInjectors.injectMembers(recommendGroupMapperMembersInjector, new MainRecommendMapper.RecommendGroupMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendGroupMapper> create(MembersInjector<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperMembersInjector, Provider<BannerMapper> mapperProvider) {  
    return new MainRecommendMapper_RecommendGroupMapper_Factory(recommendGroupMapperMembersInjector, mapperProvider);
  }
}
