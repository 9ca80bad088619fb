/*
 * Supplies GoodsMapper.PromotionMapper objects. Each get() constructs a new PromotionMapper with
 * its no-argument constructor and runs the stored MembersInjector on it, so injected members are
 * set before the caller receives it. create wraps the injector in a new factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsMapper_PromotionMapper_Factory implements Factory<GoodsMapper.PromotionMapper> {
  private final MembersInjector<GoodsMapper.PromotionMapper> promotionMapperMembersInjector;

  public GoodsMapper_PromotionMapper_Factory(MembersInjector<GoodsMapper.PromotionMapper> promotionMapperMembersInjector) {  
    assert promotionMapperMembersInjector != null;
    this.promotionMapperMembersInjector = promotionMapperMembersInjector;
  }

  @Override
  public GoodsMapper.PromotionMapper get() {  
    // Returns a new object on every call; injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(promotionMapperMembersInjector, new GoodsMapper.PromotionMapper());
  }

  public static Factory<GoodsMapper.PromotionMapper> create(MembersInjector<GoodsMapper.PromotionMapper> promotionMapperMembersInjector) {  
    return new GoodsMapper_PromotionMapper_Factory(promotionMapperMembersInjector);
  }
}
