/*
 * Builds RecommendArticleGroupMapper instances: get() asks mapperProvider for a
 * RecommendArticleMapper, passes it to the constructor, then hands the new object to the members
 * injector before returning it. The factory keeps no instance of its own, so each get() call
 * yields a fresh mapper. create() is the static entry point that wires the two inputs in.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory
    implements
        Factory<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper> {
  private final MembersInjector<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
      recommendArticleGroupMapperMembersInjector;

  private final Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
      mapperProvider;

  public MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory(
      MembersInjector<
              MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
          recommendArticleGroupMapperMembersInjector,
      Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
          mapperProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null injector or
    // provider is stored and fails later, inside get().
    assert recommendArticleGroupMapperMembersInjector != null;
    this.recommendArticleGroupMapperMembersInjector = recommendArticleGroupMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper get() {
    // The constructor runs first and member injection second, so the constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        recommendArticleGroupMapperMembersInjector,
        new MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper(
            mapperProvider.get()));
  }

  public static Factory<
          MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
      create(
          MembersInjector<
                  MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleGroupMapper>
              recommendArticleGroupMapperMembersInjector,
          Provider<MainRecommendEntityMapper.RecommendArticleListMapper.RecommendArticleMapper>
              mapperProvider) {
    return new MainRecommendEntityMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory(
        recommendArticleGroupMapperMembersInjector, mapperProvider);
  }
}
