/*
 * Builds MainRecommendMapper.GoodsRecommendMapper instances for Dagger. get() asks the banner and
 * goods providers for one dependency each and passes them to the constructor. It then runs the
 * members injector on the new object before returning it. The providers are fixed when the factory
 * is built, and create() is the static entry point that wires them in.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_GoodsRecommendMapper_Factory implements Factory<MainRecommendMapper.GoodsRecommendMapper> {
  private final MembersInjector<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperMembersInjector;
  private final Provider<BannerMapper> bannerMapperProvider;
  private final Provider<GoodsMapper> goodsMapperProvider;

  public MainRecommendMapper_GoodsRecommendMapper_Factory(MembersInjector<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<GoodsMapper> goodsMapperProvider) {  
    // The null checks run only when the JVM has assertions enabled.
    assert goodsRecommendMapperMembersInjector != null;
        this.goodsRecommendMapperMembersInjector = goodsRecommendMapperMembersInjector;
    assert bannerMapperProvider != null;
        this.bannerMapperProvider = bannerMapperProvider;
    assert goodsMapperProvider != null;
        this.goodsMapperProvider = goodsMapperProvider;
  }

  @Override
  public MainRecommendMapper.GoodsRecommendMapper get() {  
    // Constructor arguments come first and member injection second, so injected fields are set
    // only after the constructor has run. Each call builds a fresh mapper.
    return MembersInjectors.injectMembers(goodsRecommendMapperMembersInjector, new MainRecommendMapper.GoodsRecommendMapper(bannerMapperProvider.get(), goodsMapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.GoodsRecommendMapper> create(MembersInjector<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<GoodsMapper> goodsMapperProvider) {  
    return new MainRecommendMapper_GoodsRecommendMapper_Factory(goodsRecommendMapperMembersInjector, bannerMapperProvider, goodsMapperProvider);
  }
}
