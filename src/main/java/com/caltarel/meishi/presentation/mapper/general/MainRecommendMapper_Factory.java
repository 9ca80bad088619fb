/*
 * Dependency-injection factory for MainRecommendMapper that stores one members injector and ten
 * providers, one for each constructor parameter. Each get() pulls a value from every provider and
 * passes them to the package-private constructor in parameter order, which it can reach because it
 * sits in the same package as the mapper and its nested types. Nothing is cached, so each get()
 * yields a new MainRecommendMapper whose collaborators are whatever the providers return at that
 * moment.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_Factory implements Factory<MainRecommendMapper> {
  /**
   * Runs on each newly constructed mapper before get() returns it.
   */
  private final MembersInjector<MainRecommendMapper> mainRecommendMapperMembersInjector;
  /**
   * Providers follow the order of MainRecommendMapper's constructor parameters, and that order
   * matters because get() passes them by position.
   */
  private final Provider<BannerMapper> bannerMapperProvider;
  private final Provider<JumpObjectMapper> jumpMapperProvider;
  /**
   * The nested mapper types are named through MainRecommendMapper because they are static members
   * of it, not top-level classes.
   */
  private final Provider<MainRecommendMapper.TopTabMapper> topTabMapperProvider;
  private final Provider<MainMealsListMapper> mealsMapperProvider;
  private final Provider<MainRecommendMapper.HotGoodsListMapper> hotGoodsMapperProvider;
  private final Provider<MainRecommendMapper.RecommendGoodsListMapper> rglMapperProvider;
  private final Provider<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperProvider;
  private final Provider<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperProvider;
  private final Provider<MainRecommendMapper.RecommendArticleListMapper> ragMapperProvider;
  private final Provider<ImageMapper> imageMapperProvider;

  public MainRecommendMapper_Factory(MembersInjector<MainRecommendMapper> mainRecommendMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider, Provider<MainRecommendMapper.TopTabMapper> topTabMapperProvider, Provider<MainMealsListMapper> mealsMapperProvider, Provider<MainRecommendMapper.HotGoodsListMapper> hotGoodsMapperProvider, Provider<MainRecommendMapper.RecommendGoodsListMapper> rglMapperProvider, Provider<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperProvider, Provider<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperProvider, Provider<MainRecommendMapper.RecommendArticleListMapper> ragMapperProvider, Provider<ImageMapper> imageMapperProvider) {  
    // Each assert runs only when the JVM has assertions enabled; without them a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert mainRecommendMapperMembersInjector != null;
    this.mainRecommendMapperMembersInjector = mainRecommendMapperMembersInjector;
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
    assert rglMapperProvider != null;
    this.rglMapperProvider = rglMapperProvider;
    assert recommendGroupMapperProvider != null;
    this.recommendGroupMapperProvider = recommendGroupMapperProvider;
    assert goodsRecommendMapperProvider != null;
    this.goodsRecommendMapperProvider = goodsRecommendMapperProvider;
    assert ragMapperProvider != null;
    this.ragMapperProvider = ragMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public MainRecommendMapper get() {  
    // Java evaluates the provider calls left to right, so the ten collaborators are requested in
    // constructor order before the members injector sees the new instance.
    return MembersInjectors.injectMembers(
        mainRecommendMapperMembersInjector, 
        new MainRecommendMapper(bannerMapperProvider.get(), jumpMapperProvider.get(), topTabMapperProvider.get(), mealsMapperProvider.get(), hotGoodsMapperProvider.get(), rglMapperProvider.get(), recommendGroupMapperProvider.get(), goodsRecommendMapperProvider.get(), ragMapperProvider.get(), imageMapperProvider.get()));
  }

  /**
   * Static shorthand for the constructor with identical arguments, so the same ordering rules
   * apply.
   */
  public static Factory<MainRecommendMapper> create(MembersInjector<MainRecommendMapper> mainRecommendMapperMembersInjector, Provider<BannerMapper> bannerMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider, Provider<MainRecommendMapper.TopTabMapper> topTabMapperProvider, Provider<MainMealsListMapper> mealsMapperProvider, Provider<MainRecommendMapper.HotGoodsListMapper> hotGoodsMapperProvider, Provider<MainRecommendMapper.RecommendGoodsListMapper> rglMapperProvider, Provider<MainRecommendMapper.RecommendGroupMapper> recommendGroupMapperProvider, Provider<MainRecommendMapper.GoodsRecommendMapper> goodsRecommendMapperProvider, Provider<MainRecommendMapper.RecommendArticleListMapper> ragMapperProvider, Provider<ImageMapper> imageMapperProvider) {    return new MainRecommendMapper_Factory(mainRecommendMapperMembersInjector, bannerMapperProvider, jumpMapperProvider, topTabMapperProvider, mealsMapperProvider, hotGoodsMapperProvider, rglMapperProvider, recommendGroupMapperProvider, goodsRecommendMapperProvider, ragMapperProvider, imageMapperProvider);
  }
}
