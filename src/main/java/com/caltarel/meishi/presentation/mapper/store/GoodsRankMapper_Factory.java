/*
 * Supplies GoodsRankMapper objects. Each get() asks the GoodsMapper provider for a value, passes
 * it to the GoodsRankMapper constructor, and then runs the stored MembersInjector on the result.
 * create is the static way to build the factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsRankMapper_Factory implements Factory<GoodsRankMapper> {
  private final MembersInjector<GoodsRankMapper> goodsRankMapperMembersInjector;
  /**
   * Read once per get() call. Whether two GoodsRankMappers share a GoodsMapper depends on what
   * this provider returns.
   */
  private final Provider<GoodsMapper> gMapperProvider;

  public GoodsRankMapper_Factory(MembersInjector<GoodsRankMapper> goodsRankMapperMembersInjector, Provider<GoodsMapper> gMapperProvider) {  
    assert goodsRankMapperMembersInjector != null;
    this.goodsRankMapperMembersInjector = goodsRankMapperMembersInjector;
    assert gMapperProvider != null;
    this.gMapperProvider = gMapperProvider;
  }

  @Override
  public GoodsRankMapper get() {  
    // The provider is called before the constructor, so any failure in building the GoodsMapper
    // happens before a GoodsRankMapper exists.
    return MembersInjectors.injectMembers(goodsRankMapperMembersInjector, new GoodsRankMapper(gMapperProvider.get()));
  }

  public static Factory<GoodsRankMapper> create(MembersInjector<GoodsRankMapper> goodsRankMapperMembersInjector, Provider<GoodsMapper> gMapperProvider) {  
    return new GoodsRankMapper_Factory(goodsRankMapperMembersInjector, gMapperProvider);
  }
}
