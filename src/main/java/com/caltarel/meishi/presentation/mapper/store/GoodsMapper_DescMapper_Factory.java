/*
 * Creates GoodsMapper.DescMapper objects for Dagger. It takes an ImageMapper from the media
 * provider, builds the DescMapper with it, and applies the members injector before returning it.
 * create() is a static way to build the factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsMapper_DescMapper_Factory implements Factory<GoodsMapper.DescMapper> {
  private final MembersInjector<GoodsMapper.DescMapper> descMapperMembersInjector;

  private final Provider<ImageMapper> mediaMapperProvider;

  public GoodsMapper_DescMapper_Factory(
      MembersInjector<GoodsMapper.DescMapper> descMapperMembersInjector,
      Provider<ImageMapper> mediaMapperProvider) {
    assert descMapperMembersInjector != null;
    this.descMapperMembersInjector = descMapperMembersInjector;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public GoodsMapper.DescMapper get() {
    // The provider is asked inside get(), not in the constructor, so the ImageMapper is resolved
    // each time a DescMapper is requested.
    return MembersInjectors.injectMembers(
        descMapperMembersInjector, new GoodsMapper.DescMapper(mediaMapperProvider.get()));
  }

  public static Factory<GoodsMapper.DescMapper> create(
      MembersInjector<GoodsMapper.DescMapper> descMapperMembersInjector,
      Provider<ImageMapper> mediaMapperProvider) {
    return new GoodsMapper_DescMapper_Factory(descMapperMembersInjector, mediaMapperProvider);
  }
}
