/*
 * Supplies GoodsMapper.CoverMapper to Dagger. get() fetches an ImageMapper from its provider and
 * passes it to the CoverMapper constructor. It then runs the members injector on the new cover
 * mapper and returns it. create() only wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsMapper_CoverMapper_Factory implements Factory<GoodsMapper.CoverMapper> {
  private final MembersInjector<GoodsMapper.CoverMapper> coverMapperMembersInjector;

  private final Provider<ImageMapper> mapperProvider;

  public GoodsMapper_CoverMapper_Factory(
      MembersInjector<GoodsMapper.CoverMapper> coverMapperMembersInjector,
      Provider<ImageMapper> mapperProvider) {
    assert coverMapperMembersInjector != null;
    this.coverMapperMembersInjector = coverMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoodsMapper.CoverMapper get() {
    // A new CoverMapper comes back on every call, and whether its ImageMapper is shared depends on
    // the provider's scope.
    return MembersInjectors.injectMembers(
        coverMapperMembersInjector, new GoodsMapper.CoverMapper(mapperProvider.get()));
  }

  public static Factory<GoodsMapper.CoverMapper> create(
      MembersInjector<GoodsMapper.CoverMapper> coverMapperMembersInjector,
      Provider<ImageMapper> mapperProvider) {
    return new GoodsMapper_CoverMapper_Factory(coverMapperMembersInjector, mapperProvider);
  }
}
