/*
 * Supplies GoodsEntityMapper.ShopMapper objects. Each get() builds one with the no-argument
 * constructor, applies the stored members injector, and returns it. The mapper takes no
 * constructor dependencies, so only the injector is stored.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper.ShopMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsEntityMapper_ShopMapper_Factory implements Factory<ShopMapper> {
  private final MembersInjector<ShopMapper> shopMapperMembersInjector;

  public GoodsEntityMapper_ShopMapper_Factory(
      MembersInjector<ShopMapper> shopMapperMembersInjector) {
    assert shopMapperMembersInjector != null;
    this.shopMapperMembersInjector = shopMapperMembersInjector;
  }

  @Override
  public ShopMapper get() {
    // No caching happens here; every call yields a distinct ShopMapper.
    return MembersInjectors.injectMembers(shopMapperMembersInjector, new ShopMapper());
  }

  public static Factory<ShopMapper> create(
      MembersInjector<ShopMapper> shopMapperMembersInjector) {
    return new GoodsEntityMapper_ShopMapper_Factory(shopMapperMembersInjector);
  }
}
