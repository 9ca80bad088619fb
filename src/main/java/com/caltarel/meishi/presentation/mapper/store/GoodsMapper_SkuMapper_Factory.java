/*
 * Supplies GoodsMapper.SkuMapper objects. Each get() creates a new SkuMapper through its
 * no-argument constructor, passes it through the stored MembersInjector, and returns the injected
 * instance. create builds the factory from that single injector.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsMapper_SkuMapper_Factory implements Factory<GoodsMapper.SkuMapper> {
  private final MembersInjector<GoodsMapper.SkuMapper> skuMapperMembersInjector;

  public GoodsMapper_SkuMapper_Factory(MembersInjector<GoodsMapper.SkuMapper> skuMapperMembersInjector) {  
    assert skuMapperMembersInjector != null;
    this.skuMapperMembersInjector = skuMapperMembersInjector;
  }

  @Override
  public GoodsMapper.SkuMapper get() {  
    // A new SkuMapper is created on every call; nothing is cached between calls.
    return MembersInjectors.injectMembers(skuMapperMembersInjector, new GoodsMapper.SkuMapper());
  }

  public static Factory<GoodsMapper.SkuMapper> create(MembersInjector<GoodsMapper.SkuMapper> skuMapperMembersInjector) {  
    return new GoodsMapper_SkuMapper_Factory(skuMapperMembersInjector);
  }
}
