/*
 * Supplies GoodsEntityMapper.PromotionMapper objects. get() calls the no-argument constructor and
 * then runs the stored members injector on the result. No providers are held because
 * PromotionMapper takes no constructor dependencies.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper.PromotionMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsEntityMapper_PromotionMapper_Factory
    implements Factory<PromotionMapper> {
  private final MembersInjector<PromotionMapper> promotionMapperMembersInjector;

  public GoodsEntityMapper_PromotionMapper_Factory(
      MembersInjector<PromotionMapper> promotionMapperMembersInjector) {
    assert promotionMapperMembersInjector != null;
    this.promotionMapperMembersInjector = promotionMapperMembersInjector;
  }

  @Override
  public PromotionMapper get() {
    // Returns a new PromotionMapper on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        promotionMapperMembersInjector, new PromotionMapper());
  }

  public static Factory<PromotionMapper> create(
      MembersInjector<PromotionMapper> promotionMapperMembersInjector) {
    return new GoodsEntityMapper_PromotionMapper_Factory(
        promotionMapperMembersInjector);
  }
}
