/*
 * Supplies GoodsRecommendMapper instances. get() fetches a BannerEntityMapper and a
 * GoodsEntityMapper from their providers, passes them to the mapper's constructor in that order,
 * and then applies the members injector. A new mapper is made on every get(). The @Singleton
 * annotation on GoodsRecommendMapper is not acted on here, so sharing one instance is left to
 * whatever uses this factory.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_GoodsRecommendMapper_Factory
    implements Factory<MainRecommendEntityMapper.GoodsRecommendMapper> {
  private final MembersInjector<MainRecommendEntityMapper.GoodsRecommendMapper>
      goodsRecommendMapperMembersInjector;

  private final Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper>
      bannerEntityMapperProvider;

  private final Provider<com.caltarel.meishi.data.em.store.GoodsEntityMapper>
      goodsEntityMapperProvider;

  public MainRecommendEntityMapper_GoodsRecommendMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.GoodsRecommendMapper>
          goodsRecommendMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper> bannerEntityMapperProvider,
      Provider<com.caltarel.meishi.data.em.store.GoodsEntityMapper> goodsEntityMapperProvider) {
    // Null checks take effect only when assertions are enabled at run time.
    assert goodsRecommendMapperMembersInjector != null;
    this.goodsRecommendMapperMembersInjector = goodsRecommendMapperMembersInjector;
    assert bannerEntityMapperProvider != null;
    this.bannerEntityMapperProvider = bannerEntityMapperProvider;
    assert goodsEntityMapperProvider != null;
    this.goodsEntityMapperProvider = goodsEntityMapperProvider;
  }

  /**
   * The banner provider is read first and the goods provider second, matching the constructor's
   * parameter order.
   */
  @Override
  public MainRecommendEntityMapper.GoodsRecommendMapper get() {
    return MembersInjectors.injectMembers(
        goodsRecommendMapperMembersInjector,
        new MainRecommendEntityMapper.GoodsRecommendMapper(
            bannerEntityMapperProvider.get(), goodsEntityMapperProvider.get()));
  }

  /**
   * Static entry point that forwards its three arguments unchanged to the constructor.
   */
  public static Factory<MainRecommendEntityMapper.GoodsRecommendMapper> create(
      MembersInjector<MainRecommendEntityMapper.GoodsRecommendMapper>
          goodsRecommendMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper> bannerEntityMapperProvider,
      Provider<com.caltarel.meishi.data.em.store.GoodsEntityMapper> goodsEntityMapperProvider) {
    return new MainRecommendEntityMapper_GoodsRecommendMapper_Factory(
        goodsRecommendMapperMembersInjector, bannerEntityMapperProvider, goodsEntityMapperProvider);
  }
}
