/*
 * Supplies RecommendArticleListMapper instances by taking a RecommendArticleGroupMapper from its
 * provider, constructing the list mapper with it and applying member injection. It depends only on
 * the group mapper; the article-level mapper beneath is obtained through whatever provides the
 * group mapper, not here.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_RecommendArticleListMapper_Factory
    implements Factory<MainRecommendEntityMapper.RecommendArticleListMapper> {
  private final MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper>
      recommendArticleListMapperMembersInjector;

  private final Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
      mapperProvider;

  public MainRecommendEntityMapper_RecommendArticleListMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper>
          recommendArticleListMapperMembersInjector,
      Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
          mapperProvider) {
    // These asserts check for null arguments only when assertions are enabled at run time.
    assert recommendArticleListMapperMembersInjector != null;
    this.recommendArticleListMapperMembersInjector = recommendArticleListMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * A new list mapper is built on every call, each wrapping the group mapper the provider returns
   * at that moment.
   */
  @Override
  public MainRecommendEntityMapper.RecommendArticleListMapper get() {
    return MembersInjectors.injectMembers(
        recommendArticleListMapperMembersInjector,
        new MainRecommendEntityMapper.RecommendArticleListMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendEntityMapper.RecommendArticleListMapper> create(
      MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper>
          recommendArticleListMapperMembersInjector,
      Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
          mapperProvider) {
    return new MainRecommendEntityMapper_RecommendArticleListMapper_Factory(
        recommendArticleListMapperMembersInjector, mapperProvider);
  }
}
