/*
 * Supplies RecommendArticleMapper instances: get() pulls an ImageEntityMapper and a
 * JumpObjectEntityMapper from their providers, builds the mapper with them in that argument order,
 * and runs the members injector over the result. Nothing is cached, so each get() call constructs
 * a new mapper and asks both providers again. create() builds the factory from the injector and
 * the two providers.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory
    implements
        Factory<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper> {
  private final MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
      recommendArticleMapperMembersInjector;

  private final Provider<ImageEntityMapper> imageMapperProvider;

  private final Provider<JumpObjectEntityMapper> jumpMapperProvider;

  public MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
          recommendArticleMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider,
      Provider<JumpObjectEntityMapper> jumpMapperProvider) {
    // Each input is checked with an assert, which is skipped unless assertions are enabled. A null
    // provider would then only show up as a NullPointerException inside get().
    assert recommendArticleMapperMembersInjector != null;
    this.recommendArticleMapperMembersInjector = recommendArticleMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
    assert jumpMapperProvider != null;
    this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper get() {
    // The image mapper is fetched before the jump mapper because Java evaluates arguments left to
    // right. Swapping the constructor parameters means swapping these calls too.
    return MembersInjectors.injectMembers(
        recommendArticleMapperMembersInjector,
        new MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper(
            imageMapperProvider.get(), jumpMapperProvider.get()));
  }

  public static Factory<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
      create(
          MembersInjector<
                  MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
              recommendArticleMapperMembersInjector,
          Provider<ImageEntityMapper> imageMapperProvider,
          Provider<JumpObjectEntityMapper> jumpMapperProvider) {
    return new MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory(
        recommendArticleMapperMembersInjector, imageMapperProvider, jumpMapperProvider);
  }
}
