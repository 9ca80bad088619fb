/*
 * Supplies HotGoodsListMapper instances. Each get() reads an ImageEntityMapper and a
 * JumpObjectEntityMapper from their providers, builds a new mapper with them, and runs member
 * injection before returning it. Nothing is cached, so repeated get() calls return distinct mapper
 * objects.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendEntityMapper_HotGoodsListMapper_Factory
    implements Factory<MainRecommendEntityMapper.HotGoodsListMapper> {
  private final MembersInjector<MainRecommendEntityMapper.HotGoodsListMapper>
      hotGoodsListMapperMembersInjector;

  private final Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper> imageMapperProvider;

  private final Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper>
      jumpMapperProvider;

  public MainRecommendEntityMapper_HotGoodsListMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.HotGoodsListMapper>
          hotGoodsListMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper> imageMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper> jumpMapperProvider) {
    // Each assert guards against a missing argument, but it is skipped unless the JVM enables
    // assertions.
    assert hotGoodsListMapperMembersInjector != null;
    this.hotGoodsListMapperMembersInjector = hotGoodsListMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
    assert jumpMapperProvider != null;
    this.jumpMapperProvider = jumpMapperProvider;
  }

  /**
   * The image provider is read before the jump provider, the order HotGoodsListMapper's
   * constructor declares.
   */
  @Override
  public MainRecommendEntityMapper.HotGoodsListMapper get() {
    return MembersInjectors.injectMembers(
        hotGoodsListMapperMembersInjector,
        new MainRecommendEntityMapper.HotGoodsListMapper(
            imageMapperProvider.get(), jumpMapperProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<MainRecommendEntityMapper.HotGoodsListMapper> create(
      MembersInjector<MainRecommendEntityMapper.HotGoodsListMapper>
          hotGoodsListMapperMembersInjector,
      Provider<com.caltarel.meishi.data.em.general.ImageEntityMapper> imageMapperProvider,
      Provider<com.caltarel.meishi.data.em.general.JumpObjectEntityMapper> jumpMapperProvider) {
    return new MainRecommendEntityMapper_HotGoodsListMapper_Factory(
        hotGoodsListMapperMembersInjector, imageMapperProvider, jumpMapperProvider);
  }
}
