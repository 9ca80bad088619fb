/*
 * Supplies GoodsMapper.ShopMapper objects. Every get() builds a new ShopMapper with no constructor
 * arguments, lets the stored MembersInjector fill its injected members, and returns it. create
 * only wraps the injector, which is the factory's sole state.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsMapper_ShopMapper_Factory implements Factory<GoodsMapper.ShopMapper> {
  private final MembersInjector<GoodsMapper.ShopMapper> shopMapperMembersInjector;

  public GoodsMapper_ShopMapper_Factory(MembersInjector<GoodsMapper.ShopMapper> shopMapperMembersInjector) {  
    assert shopMapperMembersInjector != null;
    this.shopMapperMembersInjector = shopMapperMembersInjector;
  }

  @Override
  public GoodsMapper.ShopMapper get() {  
    // Construction comes before injection, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(shopMapperMembersInjector, new GoodsMapper.ShopMapper());
  }

  public static Factory<GoodsMapper.ShopMapper> create(MembersInjector<GoodsMapper.ShopMapper> shopMapperMembersInjector) {  
    return new GoodsMapper_ShopMapper_Factory(shopMapperMembersInjector);
  }
}
