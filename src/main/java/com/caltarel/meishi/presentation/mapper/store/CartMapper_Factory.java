/*
 * Builds CartMapper instances for Dagger. get() takes a GoodsMapper from the provider, constructs
 * the cart mapper with it and then applies the members injector to the new object.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartMapper_Factory implements Factory<CartMapper> {
  private final MembersInjector<CartMapper> cartMapperMembersInjector;

  private final Provider<GoodsMapper> mapperProvider;

  public CartMapper_Factory(
      MembersInjector<CartMapper> cartMapperMembersInjector,
      Provider<GoodsMapper> mapperProvider) {  
    // These asserts check for null only when JVM assertions are enabled.
    assert cartMapperMembersInjector != null;
    this.cartMapperMembersInjector = cartMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CartMapper get() {  
    // A new CartMapper is created on each call, using whatever GoodsMapper the provider returns.
    return MembersInjectors.injectMembers(
        cartMapperMembersInjector, new CartMapper(mapperProvider.get()));
  }

  public static Factory<CartMapper> create(
      MembersInjector<CartMapper> cartMapperMembersInjector,
      Provider<GoodsMapper> mapperProvider) {  
    return new CartMapper_Factory(cartMapperMembersInjector, mapperProvider);
  }
}
