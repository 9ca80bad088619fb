/*
 * Builds MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper, the innermost
 * mapper in the article chain, from an ImageMapper and a JumpObjectMapper. Each get() fetches both
 * from their providers, constructs the mapper with the image mapper first and the jump mapper
 * second, and runs the members injector on it. create() and the constructor only store the three
 * collaborators.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory implements Factory<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> recommendArticleMapperMembersInjector;
  private final Provider<ImageMapper> imageMapperProvider;
  private final Provider<JumpObjectMapper> jumpMapperProvider;

  /**
   * Arguments are checked for null by assert, which fires only when assertions are enabled at
   * runtime.
   */
  public MainRecommendMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory(MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> recommendArticleMapperMembersInjector, Provider<ImageMapper> imageMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider) {  
    assert recommendArticleMapperMembersInjector != null;
        this.recommendArticleMapperMembersInjector = recommendArticleMapperMembersInjector;
    assert imageMapperProvider != null;
        this.imageMapperProvider = imageMapperProvider;
    assert jumpMapperProvider != null;
        this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper get() {  
    // Returns a new instance per call. The image and jump mappers are requested again each time
    // rather than cached in the factory.
    return MembersInjectors.injectMembers(recommendArticleMapperMembersInjector, new MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper(imageMapperProvider.get(), jumpMapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> create(MembersInjector<MainRecommendMapper.RecommendArticleListMapper.RecommendArticleMapper> recommendArticleMapperMembersInjector, Provider<ImageMapper> imageMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider) {  
    return new MainRecommendMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory(recommendArticleMapperMembersInjector, imageMapperProvider, jumpMapperProvider);
  }
}
