/*
 * Creates GoodsEntityMapper.DescMapper instances for dependency injection. get() takes an
 * ImageEntityMapper and a MediaTypeMapper from their providers and hands them to the DescMapper
 * constructor in that order. The members injector then finishes the new object. Each get() call
 * builds a fresh DescMapper and queries both providers again, and create simply forwards its
 * arguments to the constructor.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.MediaTypeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsEntityMapper_DescMapper_Factory
    implements Factory<GoodsEntityMapper.DescMapper> {
  private final MembersInjector<GoodsEntityMapper.DescMapper> descMapperMembersInjector;

  private final Provider<ImageEntityMapper> mediaMapperProvider;

  private final Provider<MediaTypeMapper> typeMapperProvider;

  public GoodsEntityMapper_DescMapper_Factory(
      MembersInjector<GoodsEntityMapper.DescMapper> descMapperMembersInjector,
      Provider<ImageEntityMapper> mediaMapperProvider,
      Provider<MediaTypeMapper> typeMapperProvider) {
    // These asserts are active only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and only fails on the first get().
    assert descMapperMembersInjector != null;
    this.descMapperMembersInjector = descMapperMembersInjector;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
    assert typeMapperProvider != null;
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public GoodsEntityMapper.DescMapper get() {
    // The image mapper comes first here and the type mapper second, matching DescMapper's
    // constructor. This is the reverse of the CoverMapper factory's order.
    return MembersInjectors.injectMembers(
        descMapperMembersInjector,
        new GoodsEntityMapper.DescMapper(mediaMapperProvider.get(), typeMapperProvider.get()));
  }

  public static Factory<GoodsEntityMapper.DescMapper> create(
      MembersInjector<GoodsEntityMapper.DescMapper> descMapperMembersInjector,
      Provider<ImageEntityMapper> mediaMapperProvider,
      Provider<MediaTypeMapper> typeMapperProvider) {
    // Forwards to the constructor unchanged, with no caching and no further checks.
    return new GoodsEntityMapper_DescMapper_Factory(
        descMapperMembersInjector, mediaMapperProvider, typeMapperProvider);
  }
}
