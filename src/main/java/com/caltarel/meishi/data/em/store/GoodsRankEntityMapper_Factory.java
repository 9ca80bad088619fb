/*
 * Builds GoodsRankEntityMapper objects. Each get() takes a GoodsEntityMapper from the provider,
 * passes it to the constructor, runs the members injector on the new object, and returns it. The
 * static create method simply forwards to the constructor.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsRankEntityMapper_Factory implements Factory<GoodsRankEntityMapper> {
  private final MembersInjector<GoodsRankEntityMapper> goodsRankEntityMapperMembersInjector;

  /**
   * Provides the goods mapper that the rank mapper reuses for both the top goods and the goods
   * items.
   */
  private final Provider<GoodsEntityMapper> gMapperProvider;

  public GoodsRankEntityMapper_Factory(
      MembersInjector<GoodsRankEntityMapper> goodsRankEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> gMapperProvider) {
    assert goodsRankEntityMapperMembersInjector != null;
    this.goodsRankEntityMapperMembersInjector = goodsRankEntityMapperMembersInjector;
    assert gMapperProvider != null;
    this.gMapperProvider = gMapperProvider;
  }

  /**
   * A new rank mapper is built on every call, and the provider is queried each time. A failure in
   * the provider escapes before the mapper is constructed.
   */
  @Override
  public GoodsRankEntityMapper get() {
    return MembersInjectors.injectMembers(
        goodsRankEntityMapperMembersInjector,
        new GoodsRankEntityMapper(gMapperProvider.get()));
  }

  /**
   * Argument order matches the constructor: members injector first, goods mapper provider second.
   */
  public static Factory<GoodsRankEntityMapper> create(
      MembersInjector<GoodsRankEntityMapper> goodsRankEntityMapperMembersInjector,
      Provider<GoodsEntityMapper> gMapperProvider) {
    return new GoodsRankEntityMapper_Factory(
        goodsRankEntityMapperMembersInjector, gMapperProvider);
  }
}
