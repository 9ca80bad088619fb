/*
 * Creates GoodsEntityMapper.CoverMapper instances for dependency injection. get() pulls a
 * MediaTypeMapper and an ImageEntityMapper from their providers and passes them to the CoverMapper
 * constructor in that order. The members injector then completes the new object before it is
 * returned. Every get() call asks both providers again and builds a new CoverMapper, and create
 * only forwards its three arguments to the constructor.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.MediaTypeMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsEntityMapper_CoverMapper_Factory
    implements Factory<GoodsEntityMapper.CoverMapper> {
  private final MembersInjector<GoodsEntityMapper.CoverMapper> coverMapperMembersInjector;

  private final Provider<MediaTypeMapper> typeMapperProvider;

  private final Provider<ImageEntityMapper> imageMapperProvider;

  public GoodsEntityMapper_CoverMapper_Factory(
      MembersInjector<GoodsEntityMapper.CoverMapper> coverMapperMembersInjector,
      Provider<MediaTypeMapper> typeMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    // These asserts only check when assertions are enabled. With them off, a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert coverMapperMembersInjector != null;
    this.coverMapperMembersInjector = coverMapperMembersInjector;
    assert typeMapperProvider != null;
    this.typeMapperProvider = typeMapperProvider;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public GoodsEntityMapper.CoverMapper get() {
    // Provider order must match the CoverMapper constructor: type mapper first, image mapper
    // second. Swapping them would not compile, because the two types differ.
    return MembersInjectors.injectMembers(
        coverMapperMembersInjector,
        new GoodsEntityMapper.CoverMapper(typeMapperProvider.get(), imageMapperProvider.get()));
  }

  /**
   * This is equivalent to the constructor. It performs no extra checks and keeps no cached
   * instance.
   */
  public static Factory<GoodsEntityMapper.CoverMapper> create(
      MembersInjector<GoodsEntityMapper.CoverMapper> coverMapperMembersInjector,
      Provider<MediaTypeMapper> typeMapperProvider,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new GoodsEntityMapper_CoverMapper_Factory(
        coverMapperMembersInjector, typeMapperProvider, imageMapperProvider);
  }
}
