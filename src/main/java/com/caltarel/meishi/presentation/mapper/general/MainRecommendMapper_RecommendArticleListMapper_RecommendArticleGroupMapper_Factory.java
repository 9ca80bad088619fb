/*
 * Produces MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper instances,
 * the middle link between the article-list mapper and the single-article mapper. get() obtains a
 * RecommendArticleMapper from mapperProvider and passes it to the group mapper's constructor. The
 * members injector then fills any injected members before the object is handed back. The factory
 * keeps no state beyond the two collaborators given to create() or the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory implements Factory<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> recommendArticleGroupMapperMembersInjector;
  /**
   * Source of the RecommendArticleMapper that becomes the group mapper's sole constructor
   * argument.
   */
  private final Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> mapperProvider;

  public MainRecommendMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory(MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> recommendArticleGroupMapperMembersInjector, Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> mapperProvider) {  
    assert recommendArticleGroupMapperMembersInjector != null;
        this.recommendArticleGroupMapperMembersInjector = recommendArticleGroupMapperMembersInjector;
    assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper get() {  
    // Construction happens before injection, so anything the injector sets can rely on the
    // constructor argument already being in place.
    return MembersInjectors.injectMembers(recommendArticleGroupMapperMembersInjector, new MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> create(MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> recommendArticleGroupMapperMembersInjector, Provider<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> mapperProvider) {  
    return new MainRecommendMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory(recommendArticleGroupMapperMembersInjector, mapperProvider);
  }
}
