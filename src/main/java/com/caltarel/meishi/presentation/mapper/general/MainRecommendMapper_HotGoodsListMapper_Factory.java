/*
 * Supplies MainRecommendMapper.HotGoodsListMapper objects. get() pulls an ImageMapper and a
 * JumpObjectMapper from their providers, constructs the mapper with them in that order, and
 * applies member injection to the result. create() wraps the three collaborators in a new factory,
 * which keeps them for its lifetime.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainRecommendMapper_HotGoodsListMapper_Factory implements Factory<MainRecommendMapper.HotGoodsListMapper> {
  private final MembersInjector<MainRecommendMapper.HotGoodsListMapper> hotGoodsListMapperMembersInjector;
  private final Provider<ImageMapper> imageMapperProvider;
  private final Provider<JumpObjectMapper> jumpMapperProvider;

  /**
   * Assertions guard each argument against null only when they are enabled.
   */
  public MainRecommendMapper_HotGoodsListMapper_Factory(MembersInjector<MainRecommendMapper.HotGoodsListMapper> hotGoodsListMapperMembersInjector, Provider<ImageMapper> imageMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider) {  
    assert hotGoodsListMapperMembersInjector != null;
        this.hotGoodsListMapperMembersInjector = hotGoodsListMapperMembersInjector;
    assert imageMapperProvider != null;
        this.imageMapperProvider = imageMapperProvider;
    assert jumpMapperProvider != null;
        this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public MainRecommendMapper.HotGoodsListMapper get() {  
    // A new HotGoodsListMapper is built on every call. Whether the image and jump mappers are
    // shared depends on what their providers return, not on this factory.
    return MembersInjectors.injectMembers(hotGoodsListMapperMembersInjector, new MainRecommendMapper.HotGoodsListMapper(imageMapperProvider.get(), jumpMapperProvider.get()));
  }

  public static Factory<MainRecommendMapper.HotGoodsListMapper> create(MembersInjector<MainRecommendMapper.HotGoodsListMapper> hotGoodsListMapperMembersInjector, Provider<ImageMapper> imageMapperProvider, Provider<JumpObjectMapper> jumpMapperProvider) {  
    return new MainRecommendMapper_HotGoodsListMapper_Factory(hotGoodsListMapperMembersInjector, imageMapperProvider, jumpMapperProvider);
  }
}
