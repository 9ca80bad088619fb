/*
 * Builds MainRecommendEntityMapper instances for Dagger. It keeps one Provider per constructor
 * parameter plus a MembersInjector. Each get() pulls a value from every provider, calls the
 * package-private constructor and then runs member injection on the result. The static create
 * method only forwards to the constructor. Nothing is cached here, so each get() constructs a new
 * mapper; whether its sub-mappers are shared depends on what the providers return.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_Factory implements Factory<MainRecommendEntityMapper> {
  /**
   * Applied by get() to each new mapper after construction.
   */
  private final MembersInjector<MainRecommendEntityMapper> mainRecommendEntityMapperMembersInjector;

  private final Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper> bannerMapperProvider;

  private final Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper> jumpMapperProvider;

  /**
   * Nested mapper classes are requested through providers too, so whatever the injector binds for
   * them is used; this factory never constructs them itself.
   */
  private final Provider<MainRecommendEntityMapper.TopTabMapper> topTabMapperProvider;

  private final Provider<com.caltarel.meishi.data.em.general.MainMealsListEntityMapper>
      mealsMapperProvider;

  private final Provider<MainRecommendEntityMapper.HotGoodsListMapper> hotGoodsMapperProvider;

  private final Provider<MainRecommendEntityMapper.RecommendGroupMapper>
      recommendGroupMapperProvider;

  private final Provider<MainRecommendEntityMapper.RecommendArticleListMapper> ragMapperProvider;

  private final Provider<MainRecommendEntityMapper.GoodsRecommendMapper>
      goodsRecommendMapperProvider;

  private final Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper>
      imageEntityMapperProvider;

  public MainRecommendEntityMapper_Factory(
      MembersInjector<MainRecommendEntityMapper> mainRecommendEntityMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper> bannerMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper> jumpMapperProvider,
      Provider<MainRecommendEntityMapper.TopTabMapper> topTabMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.MainMealsListEntityMapper> mealsMapperProvider,
      Provider<MainRecommendEntityMapper.HotGoodsListMapper> hotGoodsMapperProvider,
      Provider<MainRecommendEntityMapper.RecommendGroupMapper> recommendGroupMapperProvider,
      Provider<MainRecommendEntityMapper.RecommendArticleListMapper> ragMapperProvider,
      Provider<MainRecommendEntityMapper.GoodsRecommendMapper> goodsRecommendMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper> imageEntityMapperProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled.
    // Otherwise a null provider surfaces later as a NullPointerException in get().
    assert mainRecommendEntityMapperMembersInjector != null;
    this.mainRecommendEntityMapperMembersInjector = mainRecommendEntityMapperMembersInjector;
    assert bannerMapperProvider != null;
    this.bannerMapperProvider = bannerMapperProvider;
    assert jumpMapperProvider != null;
    this.jumpMapperProvider = jumpMapperProvider;
    assert topTabMapperProvider != null;
    this.topTabMapperProvider = topTabMapperProvider;
    assert mealsMapperProvider != null;
    this.mealsMapperProvider = mealsMapperProvider;
    assert hotGoodsMapperProvider != null;
    this.hotGoodsMapperProvider = hotGoodsMapperProvider;
    assert recommendGroupMapperProvider != null;
    this.recommendGroupMapperProvider = recommendGroupMapperProvider;
    assert ragMapperProvider != null;
    this.ragMapperProvider = ragMapperProvider;
    assert goodsRecommendMapperProvider != null;
    this.goodsRecommendMapperProvider = goodsRecommendMapperProvider;
    assert imageEntityMapperProvider != null;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
  }

  /**
   * Each provider value goes to the constructor parameter at the same position. Adding or
   * reordering a parameter of MainRecommendEntityMapper therefore needs matching changes to the
   * fields, the constructor, create and this call.
   */
  @Override
  public MainRecommendEntityMapper get() {
    return MembersInjectors.injectMembers(
        mainRecommendEntityMapperMembersInjector,
        new MainRecommendEntityMapper(
            bannerMapperProvider.get(),
            jumpMapperProvider.get(),
            topTabMapperProvider.get(),
            mealsMapperProvider.get(),
            hotGoodsMapperProvider.get(),
            recommendGroupMapperProvider.get(),
            ragMapperProvider.get(),
            goodsRecommendMapperProvider.get(),
            imageEntityMapperProvider.get()));
  }

  /**
   * Static entry point taking the same ten arguments as the constructor, in the same order, and
   * returning the factory typed only as Factory.
   */
  public static Factory<MainRecommendEntityMapper> create(
      MembersInjector<MainRecommendEntityMapper> mainRecommendEntityMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.BannerEntityMapper> bannerMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper> jumpMapperProvider,
      Provider<MainRecommendEntityMapper.TopTabMapper> topTabMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.MainMealsListEntityMapper> mealsMapperProvider,
      Provider<MainRecommendEntityMapper.HotGoodsListMapper> hotGoodsMapperProvider,
      Provider<MainRecommendEntityMapper.RecommendGroupMapper> recommendGroupMapperProvider,
      Provider<MainRecommendEntityMapper.RecommendArticleListMapper> ragMapperProvider,
      Provider<MainRecommendEntityMapper.GoodsRecommendMapper> goodsRecommendMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper> imageEntityMapperProvider) {
    return new MainRecommendEntityMapper_Factory(
        mainRecommendEntityMapperMembersInjector,
        bannerMapperProvider,
        jumpMapperProvider,
        topTabMapperProvider,
        mealsMapperProvider,
        hotGoodsMapperProvider,
        recommendGroupMapperProvider,
        ragMapperProvider,
        goodsRecommendMapperProvider,
        imageEntityMapperProvider);
  }
}
