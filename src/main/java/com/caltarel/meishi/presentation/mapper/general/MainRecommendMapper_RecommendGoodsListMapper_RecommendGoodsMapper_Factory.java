/*
 * Creates MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper objects whose only
 * constructor dependency is a JumpObjectMapper. get() takes that mapper from jumpMapperProvider,
 * builds the goods mapper, and runs member injection on it before returning it. Its product is the
 * type that the RecommendGoodsListMapper factory takes through mapperProvider.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendGoodsListMapper_RecommendGoodsMapper_Factory implements Factory<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> recommendGoodsMapperMembersInjector;
  private final Provider<JumpObjectMapper> jumpMapperProvider;

  /**
   * Both arguments are checked for null only when assertions are enabled. Without that check, a
   * null jumpMapperProvider would surface as a NullPointerException in get().
   */
  public MainRecommendMapper_RecommendGoodsListMapper_RecommendGoodsMapper_Factory(MembersInjector<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> recommendGoodsMapperMembersInjector, Provider<JumpObjectMapper> jumpMapperProvider) {  
    assert recommendGoodsMapperMembersInjector != null;
        this.recommendGoodsMapperMembersInjector = recommendGoodsMapperMembersInjector;
    assert jumpMapperProvider != null;
        this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper get() {  
    return MembersInjectors.injectMembers(recommendGoodsMapperMembersInjector, new MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper(jumpMapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> create(MembersInjector<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> recommendGoodsMapperMembersInjector, Provider<JumpObjectMapper> jumpMapperProvider) {  
    return new MainRecommendMapper_RecommendGoodsListMapper_RecommendGoodsMapper_Factory(recommendGoodsMapperMembersInjector, jumpMapperProvider);
  }
}
