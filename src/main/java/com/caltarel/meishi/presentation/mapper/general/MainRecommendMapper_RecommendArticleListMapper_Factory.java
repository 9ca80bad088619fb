/*
 * Creates MainRecommendMapper.RecommendArticleListMapper instances, each built around one
 * RecommendArticleGroupMapper drawn from mapperProvider at call time. Resolving a list mapper
 * therefore first resolves a group mapper through that provider. After construction the members
 * injector is applied and the same object is returned.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendArticleListMapper_Factory implements Factory<MainRecommendMapper.RecommendArticleListMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendArticleListMapper> recommendArticleListMapperMembersInjector;
  /**
   * Yields the nested group mapper that is handed to the list mapper's constructor.
   */
  private final Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> mapperProvider;

  public MainRecommendMapper_RecommendArticleListMapper_Factory(MembersInjector<MainRecommendMapper.RecommendArticleListMapper> recommendArticleListMapperMembersInjector, Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> mapperProvider) {  
    assert recommendArticleListMapperMembersInjector != null;
        this.recommendArticleListMapperMembersInjector = recommendArticleListMapperMembersInjector;
    assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendArticleListMapper get() {  
    // The provider is queried on each call, so two get() calls never share a list mapper and may
    // or may not share a group mapper.
    return MembersInjectors.injectMembers(recommendArticleListMapperMembersInjector, new MainRecommendMapper.RecommendArticleListMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendArticleListMapper> create(MembersInjector<MainRecommendMapper.RecommendArticleListMapper> recommendArticleListMapperMembersInjector, Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> mapperProvider) {  
    return new MainRecommendMapper_RecommendArticleListMapper_Factory(recommendArticleListMapperMembersInjector, mapperProvider);
  }
}
