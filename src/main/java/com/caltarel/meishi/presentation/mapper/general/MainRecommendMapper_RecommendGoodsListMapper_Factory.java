/*
 * Supplies MainRecommendMapper.RecommendGoodsListMapper instances, each wrapping one
 * RecommendGoodsMapper obtained from mapperProvider when get() runs. The list mapper is
 * constructed first and then passed through the members injector, which returns the same object.
 * create() is a static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_RecommendGoodsListMapper_Factory implements Factory<MainRecommendMapper.RecommendGoodsListMapper> {
  private final MembersInjector<MainRecommendMapper.RecommendGoodsListMapper> recommendGoodsListMapperMembersInjector;
  /**
   * Provider for the per-item goods mapper nested in the list mapper's class.
   */
  private final Provider<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> mapperProvider;

  public MainRecommendMapper_RecommendGoodsListMapper_Factory(MembersInjector<MainRecommendMapper.RecommendGoodsListMapper> recommendGoodsListMapperMembersInjector, Provider<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> mapperProvider) {  
    assert recommendGoodsListMapperMembersInjector != null;
        this.recommendGoodsListMapperMembersInjector = recommendGoodsListMapperMembersInjector;
    assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
  }

  @Override
  public MainRecommendMapper.RecommendGoodsListMapper get() {  
    // Nothing is cached: every call yields a new list mapper and asks the provider again for its
    // item mapper.
    return MembersInjectors.injectMembers(recommendGoodsListMapperMembersInjector, new MainRecommendMapper.RecommendGoodsListMapper(mapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.RecommendGoodsListMapper> create(MembersInjector<MainRecommendMapper.RecommendGoodsListMapper> recommendGoodsListMapperMembersInjector, Provider<MainRecommendMapper.RecommendGoodsListMapper.RecommendGoodsMapper> mapperProvider) {  
    return new MainRecommendMapper_RecommendGoodsListMapper_Factory(recommendGoodsListMapperMembersInjector, mapperProvider);
  }
}
